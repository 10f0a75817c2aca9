/*
 * Checks that both day spinner adapters build rows whose label and formatted day are in the app's
 * main colour at the expected text size. The newer adapter takes raw day strings and shows a fixed
 * "Delivery day" label. The older one takes DayData and a label resource, and with scaleLayout it
 * uses a smaller text size. Both getView and getDropDownView are covered.
 */
package pl.garrofen.feature.canceldelivery.ui.adapter

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garrofen.R
import pl.garrofen.base.ui.data.DayData
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.changedailydeliveryaddress.ui.adapter.DaysSpinnerAdapter

@RunWith(RobolectricTestRunner::class)
class DaysSpinnerAdaptersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val spinner = Spinner(app)

    private fun View.text(id: Int) = findViewById<TextView>(id)

    private fun assertRow(row: View, label: String, day: String, textSize: Float) {
        assertEquals(label, row.text(R.id.label).text.toString())
        assertEquals(day, row.text(R.id.day).text.toString())
        // textSize reads back in pixels, so the expected sp value is multiplied by scaledDensity.
        // 16 is the default size and 12 the scaled one.
        assertEquals(textSize * app.resources.displayMetrics.scaledDensity, row.text(R.id.day).textSize)
        assertEquals(app.getColor(R.color.appMainColor), row.text(R.id.label).currentTextColor)
        assertEquals(app.getColor(R.color.appMainColor), row.text(R.id.day).currentTextColor)
    }

    @Test
    fun eachRowShowsItsLabelAndDayInTheAppColour() {
        spinner.adapter = NewDaysSpinnerAdapter(app, listOf("2026-12-14", "2026-12-15"), StyleProvider())
        // Position 1 maps to "2026-12-15", shown with its weekday. The expected English weekday
        // names assume an English default locale.
        assertRow(spinner.adapter.getView(1, null, spinner), "Delivery day", "Tuesday, 15.12.2026", 16f)

        val days = listOf(DayData("2026-12-14"), DayData("2026-12-19"))
        spinner.adapter = DaysSpinnerAdapter(app, days, R.string.app_name, StyleProvider(), scaleLayout = true)
        // The label comes from the passed resource, app_name, and position 1 maps to the second
        // DayData.
        assertRow(spinner.adapter.getDropDownView(1, null, spinner), "Garrofen", "Saturday, 19.12.2026", 12f)
        spinner.adapter = DaysSpinnerAdapter(app, days, R.string.app_name, StyleProvider())
        assertRow(spinner.adapter.getView(0, null, spinner), "Garrofen", "Monday, 14.12.2026", 16f)
    }
}
