/*
 * Starts the launcher activity as the system would, then checks what App.onCreate and
 * HomeActivity.onCreate set up: the Dagger component, the notification channel and the starting
 * screen.
 */
package pl.garrofen.feature.main

import android.app.NotificationManager
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garrofen.R
import pl.garrofen.base.app.App

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun launcherStartsHomeOnMyDietWithComponentAndChannel() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        assertNotNull(App.getApplicationComponent(activity))
        val channelId = app.getString(R.string.notificationnotificationChannelId)
        // The channel exists only because App.onCreate registers it at application start.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The launch intent carries no deep-link ids, so HomeActivity falls back to the first
        // graph, my diet, and lands on its start destination.
        assertEquals(R.id.myDietDummyFragment, navHost.navController.currentDestination!!.id)
    }
}
