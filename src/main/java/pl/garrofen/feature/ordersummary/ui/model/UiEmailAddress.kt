/*
 * Email input row in the order summary list, with its typed text, its visibility and an error that
 * starts as null.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiEmailAddress(
    var emailFromInput: String?,
    val isVisible: Boolean,
    var error: EmailInputError? = null,
    override val itemId: Long
) : UiOrderSummaryItem
