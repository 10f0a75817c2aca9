/*
 * Posts notifications through AltcNotificationManager and checks what they show and where a tap
 * leads. A tap is replayed by starting HomeActivity with the intent saved in the notification's
 * PendingIntent. HomeActivity picks its graph from the first deep-link id, so the current
 * back-stack entry names the screen that each destination reaches, along with its arguments.
 */
package pl.garrofen.feature.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garrofen.R
import pl.garrofen.feature.main.HomeActivity
import pl.garrofen.feature.mydiet.ui.home.MyDietFragmentNotificationArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType
import pl.garrofen.feature.pushnotifications.AltcNotificationManager.NotificationIntentDestination as Destination

@RunWith(RobolectricTestRunner::class)
class AltcNotificationManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    private fun show(destination: Destination, id: Int? = null, type: NewsDetailsType? = null): Notification {
        // Clears earlier notifications so that single() finds exactly the one just posted and
        // fails on none or several.
        notificationManager.cancelAll()
        AltcNotificationManager.showNotification(app, "Lunch is on its way", destination, id, type)
        return shadowOf(notificationManager).allNotifications.single()
    }

    /** Taps the notification and returns the screen that HomeActivity opens, with its arguments. */
    private fun open(destination: Destination, id: Int? = null, type: NewsDetailsType? = null): Pair<Int, Bundle?> {
        // The saved intent is what the system would deliver on a tap, so no real tap is needed.
        val intent = shadowOf(show(destination, id, type).contentIntent).savedIntent
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The current entry is the deepest screen the deep link built. Its arguments hold the keys
        // that the fragment args classes write.
        val entry = navHost.navController.currentBackStackEntry!!
        return entry.destination.id to entry.arguments
    }

    @Test
    fun postsOnTheAppChannelWithNameAndMessage() {
        val notification = show(Destination.HOME)

        assertEquals(app.getString(R.string.notificationnotificationChannelId), notification.channelId)
        // The title is the app name, the same value as the app_name resource.
        assertEquals("Garrofen", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Lunch is on its way", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun tapOpensTheScreenThatTheDestinationNames() {
        val (news, newsArgs) = open(Destination.NEWS_DETAILS, 7, NewsDetailsType.NEWS)
        assertEquals(R.id.newsDetailsFragment, news)
        assertEquals(NewsDetailsArgs(7, NewsDetailsType.NEWS), newsArgs!!.getSerializable("newsDetailsArgs"))

        // The same destination with DISCOUNTS leads to my diet instead, and the id travels as
        // MyDietFragmentNotificationArgs rather than NewsDetailsArgs.
        val (discounts, discountArgs) = open(Destination.NEWS_DETAILS, 9, NewsDetailsType.DISCOUNTS)
        assertEquals(R.id.myDietDummyFragment, discounts)
        assertEquals(MyDietFragmentNotificationArgs(9), discountArgs!!.getSerializable("myDietFragmentNotificationArgs"))

        val (surveys, surveysArgs) = open(Destination.SURVEYS)
        assertEquals(R.id.moreDummyFragment, surveys)
        // SURVEYS opens the "more" screen with the survey flag set, not left at its false default.
        assertEquals(true, surveysArgs!!.getBoolean("openSurveys"))

        // Without an id and type, NEWS_DETAILS falls back to my diet, and DELIVERY lands there as
        // well.
        assertEquals(R.id.myDietDummyFragment, open(Destination.NEWS_DETAILS).first)
        assertEquals(R.id.menuDummyFragment, open(Destination.MENU).first)
        assertEquals(R.id.ordersDummyFragment, open(Destination.ORDERS).first)
        assertEquals(R.id.myDietDummyFragment, open(Destination.DELIVERY).first)
    }
}
