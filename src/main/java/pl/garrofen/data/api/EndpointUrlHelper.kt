/*
 * Builds endpoint URLs by joining a method name onto a base address, preferring one stored in
 * session preferences.
 */
package pl.garrofen.data.api

import javax.inject.Inject
import pl.garrofen.base.network.repository.session.SessionManager

class EndpointUrlHelper @Inject constructor(
    private val sessionManager: SessionManager
) {
    fun getEndpointUrl(method: String): String {
        // The stored dynamic base gets a slash inserted; without it, the fixed default base is
        // prefixed directly.
        return sessionManager.getAppPreferences().dynamicEndpointUrl?.let {
            "$it/$method"
        } ?: "https://catering.example/api/" + method
    }

}
