/*
 * Packs the survey flag for the "more" screen into a Bundle under "openSurveys". The flag defaults
 * to false, and the private constructor leaves the Builder as the only way to create it.
 */
package pl.garrofen.feature.more.ui

import android.os.Bundle

class MoreFragmentArgs private constructor(private val openSurveys: Boolean) {

    fun toBundle() = Bundle().apply { putBoolean("openSurveys", openSurveys) }

    class Builder {
        private var openSurveys = false

        fun setOpenSurveys(openSurveys: Boolean) = apply { this.openSurveys = openSurveys }

        fun build() = MoreFragmentArgs(openSurveys)
    }
}
