/*
 * Runs the BMR form. Each of the three text fields sends its text to one validator, which stores
 * the text in the model and records that field's error, and the fragment shows that error on the
 * field. Back first empties a partly filled form and consumes the press. Only a press on an empty
 * model is let through.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import pl.garrofen.R
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrInputModel
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrRequiredInputs
import pl.garrofen.utils.OnFragmentInteractionListener

class BmrFormFragment : Fragment(R.layout.fragment_bmr_form), OnFragmentInteractionListener {

    private val validator = BmrInputValidator(BmrInputModel())

    private val inputIds = mapOf(
        BmrRequiredInputs.AGE to R.id.age,
        BmrRequiredInputs.HEIGHT to R.id.height,
        BmrRequiredInputs.WEIGHT to R.id.weight
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputIds.forEach { (input, id) ->
            view.findViewById<EditText>(id).apply {
                doAfterTextChanged {
                    validator.onInputChanged(input, it.toString())
                    // A null error id gives null, which clears the field's error. A resource id
                    // becomes its text.
                    error = validator.errors[input]?.let(::getString)
                }
            }
        }
    }

    override fun backPressed(): Boolean {
        if (validator.model == BmrInputModel()) return true
        validator.clear()
        // Clearing each field fires its doAfterTextChanged listener, so the model is written back
        // to empty text field by field.
        inputIds.values.forEach { requireView().findViewById<EditText>(it).text.clear() }
        return false
    }
}
