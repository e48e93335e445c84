/*
 * One-off news carrying the flag once the config has been read.
 */
package app.promo.gallery.feature

sealed class ShouldShowAppsGalleryNews {

    data class Success(
        val shouldShow: Boolean
    ) : ShouldShowAppsGalleryNews()
}
