/*
 * Singleton-scoped root Dagger component whose only method builds an ActivityComponent from an
 * ActivityModule.
 */
package pl.garrofen.base.di.component

import dagger.Component
import javax.inject.Singleton
import pl.garrofen.base.di.module.ActivityModule

@Singleton
@Component
interface ApplicationComponent {
    fun plusActivityComponent(activityModule: ActivityModule): ActivityComponent
}
