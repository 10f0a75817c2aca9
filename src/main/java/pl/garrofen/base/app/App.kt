/*
 * Creates the Dagger application component once at process start and registers the app's
 * high-importance notification channel. The companion lookup then returns that component, but only
 * after onCreate has run.
 */
package pl.garrofen.base.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import pl.garrofen.R
import pl.garrofen.base.di.component.ApplicationComponent
import pl.garrofen.base.di.component.DaggerApplicationComponent

class App : Application() {

    private lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = DaggerApplicationComponent.create()
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(
                getString(R.string.notificationnotificationChannelId),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    companion object {
        /**
         * Casts the application context, so this throws unless App is the application class, and
         * the lateinit read throws if it runs before onCreate.
         */
        fun getApplicationComponent(context: Context): ApplicationComponent =
            (context.applicationContext as App).applicationComponent
    }
}
