/*
 * Checks that EndpointUrlHelper joins a method name to the fixed API base, or to the dynamic base
 * once one is stored in the session's preferences.
 */
package pl.garrofen.data.api

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.garrofen.base.network.repository.session.SessionManager

class EndpointUrlHelperTest {

    @Test
    fun joinsTheMethodToTheDynamicBaseOrElseTheFixedOne() {
        val sessionManager = SessionManager()
        val helper = EndpointUrlHelper(sessionManager)
        assertEquals("https://catering.example/api/orders", helper.getEndpointUrl("orders"))

        // The helper reads the shared SessionManager at call time, so setting the base afterwards
        // still changes the result.
        sessionManager.getAppPreferences().dynamicEndpointUrl = "https://a.example/v2"
        assertEquals("https://a.example/v2/orders", helper.getEndpointUrl("orders"))
    }
}
