/*
 * Contract for items that expose a Long identifier.
 */
package pl.garrofen.feature.ordersummary.ui.model

interface UiOrderSummaryItem {
    val itemId: Long
}
