/*
 * Names one news item by id and kind. It is Serializable so it can travel in a Bundle.
 */
package pl.garrofen.feature.newsdetails.ui.model

import java.io.Serializable

data class NewsDetailsArgs(val id: Int, val type: NewsDetailsType) : Serializable
