package pl.garrofen.utils.validator

import androidx.annotation.StringRes
import kotlin.reflect.KMutableProperty1

/**
 * Keeps a form's text in its model, field by field, with each field's current error.
 */
abstract class InputValidator<E : Enum<E>, M> {

    abstract val model: M

    /** Each field's current error as a string resource, or null when it has none. */
    val errors = mutableMapOf<E, Int?>()

    abstract fun getEnumValues(): Array<E>

    abstract fun getModelProperty(input: E): KMutableProperty1<M, String>

    @StringRes
    abstract fun validateField(input: E, text: String): Int?

    fun validateModel() {
        getEnumValues().forEach { errors[it] = validateField(it, getModelProperty(it).get(model)) }
    }

    fun onInputChanged(input: E, text: String) {
        getModelProperty(input).set(model, text)
        errors[input] = validateField(input, text)
    }
}
