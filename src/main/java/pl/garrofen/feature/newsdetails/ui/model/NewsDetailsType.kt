/*
 * Kind of news item. Notifications send NEWS and DISCOUNTS to different screens.
 */
package pl.garrofen.feature.newsdetails.ui.model

enum class NewsDetailsType {
    NEWS,
    DISCOUNTS,
}
