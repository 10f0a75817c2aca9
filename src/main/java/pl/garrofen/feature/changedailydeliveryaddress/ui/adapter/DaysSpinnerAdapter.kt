/*
 * Spinner adapter that shows DayData items as a caller-chosen label above a localized weekday and
 * date, with an optional compact row layout. The closed spinner view and every dropdown row share
 * one builder that reuses or inflates a row, fills it from the item's date string and styles both
 * text views.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import pl.garrofen.R
import pl.garrofen.base.ui.data.DayData
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.utils.AppDateUtils

class DaysSpinnerAdapter(
    context: Context,
    days: List<DayData>,
    @StringRes private val labelRes: Int,
    private val styleProvider: StyleProvider,
    private val scaleLayout: Boolean = false
) : ArrayAdapter<DayData>(context, 0, days) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // scaleLayout picks the smaller row; it is fixed per adapter, so every recycled view was
        // built from the same layout.
        val itemRes = if (scaleLayout) R.layout.item_spinner_day_small else R.layout.item_spinner_day
        // Inflating with the parent's context applies the parent's theme; the row is returned
        // detached as ArrayAdapter expects.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(itemRes, parent, false)

        // A null item keeps a reused row's previous texts, while the styling below still runs.
        getItem(position)?.let { day ->
            view.findViewById<TextView>(R.id.label).setText(labelRes)

            val date = day.dayAsString
            // The system locale is used rather than the app configuration, so weekday names follow
            // the device language.
            val systemLocale = Resources.getSystem().configuration.locale
            // Produces e.g. "Monday, " and the formatted date is appended, both capitalized.
            val dayOfWeek =
                AppDateUtils.formatStringDateWithLocale(date, systemLocale, "EEEE, ").capitalize()
            val formattedDay =
                dayOfWeek + AppDateUtils.formatStringDateWithLocale(date, systemLocale).capitalize()
            view.findViewById<TextView>(R.id.day).text = formattedDay
        }

        // Styling is reapplied on every bind, including recycled rows.
        view.findViewById<TextView>(R.id.label)
            .also { styleProvider.styleTextViewWithTextColor(it) }
        view.findViewById<TextView>(R.id.day)
            .also { styleProvider.styleTextViewWithTextColor(it) }

        return view
    }
}
