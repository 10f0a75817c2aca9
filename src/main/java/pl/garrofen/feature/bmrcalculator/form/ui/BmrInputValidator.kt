/*
 * Validates the BMR form inputs held in a mutable model, mapping each required input to its model
 * property; the whole model is checked once when the validator is constructed.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import kotlin.reflect.KMutableProperty1
import pl.garrofen.R
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrInputModel
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrRequiredInputs
import pl.garrofen.utils.validator.InputValidator

class BmrInputValidator(override val model: BmrInputModel) : InputValidator<BmrRequiredInputs, BmrInputModel>() {

    override fun getEnumValues() = BmrRequiredInputs.values()

    override fun getModelProperty(input: BmrRequiredInputs): KMutableProperty1<BmrInputModel, String> = input.modelProperty

    init {
        validateModel()
    }

    /**
     * Returns an error string resource or null; age and height always pass, weight fails only when
     * non-empty and not a number, e.g. "7a" fails while "" or "72.5" pass.
     */
    override fun validateField(input: BmrRequiredInputs, text: String): Int? {
        return when (input) {
            BmrRequiredInputs.AGE -> null
            BmrRequiredInputs.HEIGHT -> null
            BmrRequiredInputs.WEIGHT -> if (text.isNotEmpty() && text.toDoubleOrNull() == null) R.string.globalerrorswrongFormat else null
        }
    }

    /**
     * Resets every required input's model property to an empty string; validation is not re-run
     * here.
     */
    fun clear() {
        BmrRequiredInputs.values().forEach {
            it.modelProperty.set(model, "")
        }
    }
}
