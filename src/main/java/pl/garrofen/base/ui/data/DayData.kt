package pl.garrofen.base.ui.data

/** A day as the API gives it, yyyy-MM-dd. */
data class DayData(val dayAsString: String)
