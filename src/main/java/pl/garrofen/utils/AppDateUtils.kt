package pl.garrofen.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object AppDateUtils {

    /** Formats an API day, yyyy-MM-dd, with the pattern in the locale. */
    fun formatStringDateWithLocale(date: String, locale: Locale, pattern: String = "dd.MM.yyyy"): String =
        LocalDate.parse(date).format(DateTimeFormatter.ofPattern(pattern, locale))
}
