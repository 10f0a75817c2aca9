/*
 * Pairs each form field with the model property that its text is written to by reflection.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model.input

import kotlin.reflect.KMutableProperty1

enum class BmrRequiredInputs(val modelProperty: KMutableProperty1<BmrInputModel, String>) {
    AGE(BmrInputModel::age),
    HEIGHT(BmrInputModel::height),
    WEIGHT(BmrInputModel::weight)
}
