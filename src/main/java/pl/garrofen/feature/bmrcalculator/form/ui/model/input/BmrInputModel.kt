/*
 * Mutable form state holding the raw text of each field. All fields are empty by default, which is
 * what the back check compares against.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model.input

data class BmrInputModel(
    var age: String = "",
    var height: String = "",
    var weight: String = ""
)
