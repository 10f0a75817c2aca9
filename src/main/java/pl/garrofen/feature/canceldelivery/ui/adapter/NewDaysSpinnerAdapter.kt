/*
 * Spinner adapter that shows date strings as a fixed reschedule label above a localized weekday
 * and date. The closed spinner view and every dropdown row go through one builder, which reuses or
 * inflates a row, fills it from the item and styles both text views.
 */
package pl.garrofen.feature.canceldelivery.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.utils.AppDateUtils

class NewDaysSpinnerAdapter(
    context: Context,
    days: List<String>,
    private val styleProvider: StyleProvider
) : ArrayAdapter<String>(context, 0, days) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the spinner passes one, otherwise inflates the day row without
     * attaching it, as ArrayAdapter rows must be returned detached.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_day, parent, false)
        }

        // A null item leaves a reused row's old texts in place; styling below still runs.
        getItem(position)?.let { day ->
            convertView.findViewById<TextView>(R.id.label).setText(
                R.string.deliveryrescheduleDeliveryDay
            )

            // The device's system locale is used, not the app's configuration, so names follow the
            // phone language.
            val systemLocale = Resources.getSystem().configuration.locale
            // Weekday with a trailing comma and space, capitalized, e.g. "Monday, ", then the
            // formatted date is appended.
            val dayOfWeek =
                AppDateUtils.formatStringDateWithLocale(day, systemLocale, "EEEE, ").capitalize()
            val formattedDay =
                dayOfWeek +
                        AppDateUtils.formatStringDateWithLocale(day, systemLocale).capitalize()
            convertView.findViewById<TextView>(R.id.day).text = formattedDay
        }

        // Styling runs on every bind, so recycled rows are restyled too.
        convertView.findViewById<TextView>(R.id.label)
            .also { styleProvider.styleTextViewWithTextColor(it) }
        convertView.findViewById<TextView>(R.id.day)
            .also { styleProvider.styleTextViewWithTextColor(it) }

        return convertView
    }
}
