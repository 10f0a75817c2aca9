/*
 * Hosts the BMR calculator screen inside a navigation host, building its own activity-scoped
 * injection component and injecting itself once the layout is set. Back presses are first offered
 * to the host's current child fragment, which can stop the default back behaviour.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.garrofen.R
import pl.garrofen.base.app.App
import pl.garrofen.base.di.component.ActivityComponent
import pl.garrofen.base.di.module.ActivityModule
import pl.garrofen.feature.main.ActivityInjector
import pl.garrofen.utils.OnFragmentInteractionListener

class BmrCalculatorActivity : AppCompatActivity(), ActivityInjector {

    /**
     * Lazy, so the component is created on first access in onCreate and kept for this activity
     * instance.
     */
    override val activityComponent: ActivityComponent by lazy {
        App.getApplicationComponent(applicationContext).plusActivityComponent(
            ActivityModule(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bmr_calculator)
        activityComponent.inject(this)
    }

    override fun onBackPressed() {
        // Takes the first child fragment of the navigation host fragment.
        val fragment = supportFragmentManager.findFragmentById(me.fitkult.R.id.navHostFragment)?.childFragmentManager?.fragments?.get( 0 )
        if(fragment is OnFragmentInteractionListener) {
            // A false result from the fragment ends here, so the default back behaviour does not
            // run.
            if (!fragment.backPressed()) return
        }
        super.onBackPressed()
    }
}
