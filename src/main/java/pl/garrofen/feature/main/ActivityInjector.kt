/*
 * Contract for anything that can hand out an ActivityComponent.
 */
package pl.garrofen.feature.main

import pl.garrofen.base.di.component.ActivityComponent

interface ActivityInjector {
    val activityComponent: ActivityComponent
}
