/*
 * Packs news-details arguments under "newsDetailsArgs". Unlike the other args builders, this
 * Builder needs the value up front.
 */
package pl.garrofen.feature.newsdetails.ui

import android.os.Bundle
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs

class NewsDetailsFragmentArgs private constructor(private val newsDetailsArgs: NewsDetailsArgs) {

    fun toBundle() = Bundle().apply { putSerializable("newsDetailsArgs", newsDetailsArgs) }

    class Builder(private val newsDetailsArgs: NewsDetailsArgs) {
        fun build() = NewsDetailsFragmentArgs(newsDetailsArgs)
    }
}
