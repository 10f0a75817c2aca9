/*
 * Injectable helper that colours a TextView's text with the app's main colour, resolved through
 * the view's own context.
 */
package pl.garrofen.base.ui.style

import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import pl.garrofen.R

class StyleProvider @Inject constructor() {

    fun styleTextViewWithTextColor(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.appMainColor))
    }
}
