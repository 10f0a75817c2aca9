/*
 * Builds and posts a push notification whose tap opens a chosen screen inside HomeActivity through
 * a navigation deep link. showNotification sets the icons, the app-name title and the message
 * text, then asks buildPendingIntent for the tap action. buildPendingIntent maps the destination
 * value to one of the private builders. Each builder sets a navigation graph, a destination and,
 * where needed, an arguments bundle. Calls share no state, and each posted notification gets its
 * own id taken from the device uptime.
 */
package pl.garrofen.feature.pushnotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import pl.garrofen.R
import pl.garrofen.feature.main.HomeActivity
import pl.garrofen.feature.more.ui.MoreFragmentArgs
import pl.garrofen.feature.mydiet.ui.home.MyDietFragmentArgs
import pl.garrofen.feature.mydiet.ui.home.MyDietFragmentNotificationArgs
import pl.garrofen.feature.newsdetails.ui.NewsDetailsFragmentArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType

class AltcNotificationManager {

	/**
	 * Screen a tapped notification leads to; DELIVERY, HOME and CONFIRMATION all share the general
	 * My Diet screen.
	 */
	enum class NotificationIntentDestination {
		HOME,
		NEWS_DETAILS,
		MENU,
		SURVEYS,
		ORDERS,
		DELIVERY,
		CONFIRMATION,
	}

	companion object {
		/**
		 * The id and newsDetailsType parameters are only read when the destination is
		 * NEWS_DETAILS; any other destination ignores them.
		 */
		fun showNotification(
			context: Context,
			message: String?,
			destination: NotificationIntentDestination,
			id: Int? = null,
			newsDetailsType: NewsDetailsType? = null,
		) {
			// The same channel id goes to the builder constructor and to setChannelId, and on
			// Android 8.0 and later a channel with this id must already be registered for the
			// notification to appear.
			val notificationChannelId = context.getString(
				R.string.notificationnotificationChannelId,
			)

			val largeIconBitmap: Bitmap = BitmapFactory.decodeResource(
				context.resources,
				R.drawable.ic_notification_big,
			)

			val notification = NotificationCompat.Builder(context, notificationChannelId)
				.setSmallIcon(getSmallIcon())
				.setLargeIcon(largeIconBitmap)
				.setChannelId(notificationChannelId)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(message)
				.setStyle(
					NotificationCompat.BigTextStyle()
						.setBigContentTitle(context.getString(R.string.app_name)),
				)
				.setStyle(
					NotificationCompat.BigTextStyle()
						.bigText(message),
				)
				.setContentIntent(
					buildPendingIntent(
						context,
						destination,
						id,
						newsDetailsType,
					),
				)
				.setColor(
					ContextCompat.getColor(
						context,
						R.color.appMainColor,
					),
				)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setAutoCancel(true)
				.build()

			val notificationManager =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			// The id is uptime in milliseconds cut down to Int, so each post normally gets a fresh
			// id and does not replace an earlier notification. Two posts in the same millisecond
			// would share an id. After about 24.8 days of uptime the cast wraps, which still gives
			// a usable id.
			notificationManager.notify(
				SystemClock.uptimeMillis().toInt(),
				notification,
			)
		}

		/**
		 * Picks the small notification icon matching the build flavor name.
		 */
		@DrawableRes
		private fun getSmallIcon(): Int = with("fitkultprod") {
			// The first matching substring wins, so the order of these checks matters. For the
			// receiver "fitkultprod", no earlier entry matches ("prod" is not "profit"), so the
			// result is ic_notification_fitkult.
			when {
				contains("bistrobox") -> R.drawable.ic_notification_bistrobox
				contains("zdrowopojedzone") -> R.drawable.ic_notification_zdrowopojedzone
				contains("happydiet") -> R.drawable.ic_notification_happydiet
				contains("nutribot") -> R.drawable.ic_notification_nutribot
				contains("profit") -> R.drawable.ic_notification_profit
				contains("dziewiataplaneta") -> R.drawable.ic_notification_ix_planeta
				contains("bzykfit") -> R.drawable.ic_notification_bzyk_fit
				contains("czystamicha") -> R.drawable.ic_notification_czysta_micha
				contains("catering4line") -> R.drawable.ic_notification_catering_4_line
				contains("fitbody") -> R.drawable.ic_notification_fit_body
				contains("zerofat") -> R.drawable.ic_notification_zerofat
				contains("sevennutrition") -> R.drawable.ic_notification_seven_nutrition
				contains("fitpapu") -> R.drawable.ic_notification_fitpapu
				contains("eat2befit") -> R.drawable.ic_notification_eat_2_be_fit
				contains("ewadabrowska") -> R.drawable.ic_notification_ewa_dabrowska
				contains("hfood") -> R.drawable.ic_notification_hfood
				contains("dietykieta") -> R.drawable.ic_notification_dietykieta
				contains("nubrive") -> R.drawable.ic_notification_nubrive
				contains("fitkult") -> R.drawable.ic_notification_fitkult
				else -> R.drawable.ic_notification_small
			}
		}

		private fun buildPendingIntent(
			context: Context,
			destination: NotificationIntentDestination,
			id: Int? = null,
			newsDetailsType: NewsDetailsType?,
		): PendingIntent {
			// The when is exhaustive over the enum, so adding a destination value will not compile
			// until it is mapped here.
			return when(destination) {
				NotificationIntentDestination.NEWS_DETAILS ->
					if (id != null) {
						// Precondition: when an id is given, newsDetailsType must be non-null too,
						// or the !! throws a NullPointerException. Without an id the tap falls
						// back to the general screen.
						buildNewsDetailsPendingIntent(context, id ,newsDetailsType!!)
					} else {
						buildGeneralPendingIntent(context)
					}

				NotificationIntentDestination.MENU ->
					buildMenuPendingIntent(context)

				NotificationIntentDestination.SURVEYS ->
					buildSurveysListPendingIntent(context)

				NotificationIntentDestination.ORDERS ->
					buildOrdersPendingIntent(context)

				NotificationIntentDestination.DELIVERY ->
					buildGeneralPendingIntent(context)

				NotificationIntentDestination.HOME ->
					buildGeneralPendingIntent(context)

				NotificationIntentDestination.CONFIRMATION ->
					buildGeneralPendingIntent(context)
			}
		}

		/**
		 * Opens My Diet Dummy Fragment
		 */
		private fun buildGeneralPendingIntent(context: Context) =
			NavDeepLinkBuilder(context)
				.setGraph(R.navigation.my_diet)
				.setDestination(R.id.myDietDummyFragment)
				.setComponentName(HomeActivity::class.java)
				.createPendingIntent()

		private fun buildNewsDetailsPendingIntent(
			context: Context,
			id: Int,
			newsDetailsType: NewsDetailsType,
		): PendingIntent {
			// These three whens must stay in step for each type. NEWS uses the news graph, the
			// newsDetailsFragment destination and NewsDetailsArgs. DISCOUNTS uses the my_diet
			// graph, its dummy fragment and notification args that carry the id.
			val argumentsBundle: Bundle = when (newsDetailsType) {
				NewsDetailsType.NEWS ->
					NewsDetailsFragmentArgs.Builder(
						NewsDetailsArgs(id, NewsDetailsType.NEWS),
					)
						.build()
						.toBundle()

				NewsDetailsType.DISCOUNTS ->
					MyDietFragmentArgs.Builder()
						.setMyDietFragmentNotificationArgs(
							MyDietFragmentNotificationArgs(id),
						)
						.build()
						.toBundle()
			}

			val destination: Int = when (newsDetailsType) {
				NewsDetailsType.NEWS -> R.id.newsDetailsFragment
				NewsDetailsType.DISCOUNTS -> R.id.myDietDummyFragment
			}

			val graph: Int = when (newsDetailsType) {
				NewsDetailsType.NEWS -> R.navigation.news
				NewsDetailsType.DISCOUNTS -> R.navigation.my_diet
			}

			// Create PendingIntent using NavDeepLinkBuilder
			return NavDeepLinkBuilder(context).apply {
				setGraph(graph)
				setDestination(destination)
				// The deep link starts HomeActivity, which hosts the graph and passes the bundle
				// to the destination.
				setComponentName(HomeActivity::class.java)
				setArguments(argumentsBundle)
			}.createPendingIntent()
		}

		/**
		 * Opens the menu graph's dummy destination without arguments.
		 */
		private fun buildMenuPendingIntent(context: Context) =
			NavDeepLinkBuilder(context).apply {
				setGraph(R.navigation.menu)
				setDestination(R.id.menuDummyFragment)
				setComponentName(HomeActivity::class.java)
			}.createPendingIntent()

		/**
		 * Opens Surveys List Fragment
		 */
		private fun buildSurveysListPendingIntent(context: Context): PendingIntent {
			// The only argument set is openSurveys = true, handed to the More graph's dummy
			// destination; every other field keeps its generated default.
			val argumentsBundle = MoreFragmentArgs.Builder().setOpenSurveys(true)
					.build().toBundle()

			return NavDeepLinkBuilder(context)
					.setGraph(R.navigation.more)
					.setDestination(R.id.moreDummyFragment)
					.setComponentName(HomeActivity::class.java)
					.setArguments(argumentsBundle)
					.createPendingIntent()
		}

		/**
		 * Opens Orders Fragment
		 */
		private fun buildOrdersPendingIntent(context: Context) =
			NavDeepLinkBuilder(context)
					.setGraph(R.navigation.orders)
					.setDestination(R.id.ordersDummyFragment)
					.setComponentName(HomeActivity::class.java)
					.createPendingIntent()
	}
}
