/*
 * Holds only whether a config read is in progress, false initially.
 */
package app.promo.gallery.feature

data class ShouldShowAppsGalleryState(
    val loading: Boolean = false
)
