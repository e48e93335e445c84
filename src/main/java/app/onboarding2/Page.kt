package app.onboarding2

import androidx.annotation.StringRes

/**
 * textIds are shown one per line; a null smallTextId leaves the small text view unchanged.
 */
data class Page(
    @StringRes val titleId: Int,
    @StringRes val textIds: List<Int>,
    @StringRes val freeTextId: Int,
    @StringRes val smallTextId: Int?,
    @StringRes val secondaryTextId: Int,
    val soundFilePath: String
)
