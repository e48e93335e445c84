package app.onboarding2

import androidx.annotation.StringRes

/**
 * textLines are shown one per line; a null smallText leaves the small text view unchanged.
 */
data class Page(
    @StringRes val title: Int,
    @StringRes val textLines: List<Int>,
    @StringRes val freeText: Int,
    @StringRes val smallText: Int?,
    @StringRes val secondaryText: Int,
    val soundFilePath: String
)
