/*
 * Screen-level events the fragment reacts to: open a link, or close.
 */
package app.academy.level.selection

sealed class AppsGalleryNews {
    data class onOpenLink(val link: String) : AppsGalleryNews()
    object Closed                           : AppsGalleryNews()
}
