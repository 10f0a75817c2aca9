/*
 * Holds one AppPreferences per instance, which Dagger shares as a singleton within its component.
 */
package pl.garrofen.base.network.repository.session

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor() {

    private val appPreferences = AppPreferences()

    fun getAppPreferences() = appPreferences
}
