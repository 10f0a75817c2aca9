/*
 * Drives the BMR form inside its activity. Typing updates each field's error, then back presses
 * first empty the form and then close the activity.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.garrofen.R

@RunWith(RobolectricTestRunner::class)
class BmrCalculatorActivityTest {

    @Test
    fun formChecksWeightAndBackEmptiesItBeforeLeaving() {
        val activity = Robolectric.buildActivity(BmrCalculatorActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        assertTrue(navHost.childFragmentManager.fragments.single() is BmrFormFragment)
        val age = activity.findViewById<EditText>(R.id.age)
        val weight = activity.findViewById<EditText>(R.id.weight)

        age.setText("x")
        weight.setText("abc")
        // "x" in age raises no error while "abc" in weight shows the wrong-format text, so each
        // field is checked by its own rule.
        assertNull(age.error)
        assertEquals(activity.getString(R.string.globalerrorswrongFormat), weight.error.toString())
        weight.setText("72.5")
        assertNull(weight.error)

        // Age still holds "x", so the model differs from an empty one. The fragment clears the
        // fields and consumes back, and the activity stays open.
        activity.onBackPressed()
        assertEquals("", age.text.toString() + weight.text)
        assertFalse(activity.isFinishing)
        // The model is empty now, so the fragment lets back through and the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
