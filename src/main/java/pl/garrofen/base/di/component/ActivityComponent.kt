/*
 * Dagger subcomponent, built from an ActivityModule, that injects members into
 * BmrCalculatorActivity.
 */
package pl.garrofen.base.di.component

import dagger.Subcomponent
import pl.garrofen.base.di.module.ActivityModule
import pl.garrofen.feature.bmrcalculator.form.ui.BmrCalculatorActivity

@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(activity: BmrCalculatorActivity)
}
