/*
 * Two fixed error states for an email field: a missing value or an invalid one.
 */
package pl.garrofen.feature.ordersummary.ui.model

sealed class EmailInputError {
    object Required : EmailInputError()
    object InvalidInput : EmailInputError()
}
