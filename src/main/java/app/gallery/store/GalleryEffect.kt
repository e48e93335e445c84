/*
 * Gallery store outputs: no effect, or a link to open with its source label.
 */
package app.gallery.store

sealed class GalleryEffect {
    object NoEffect : GalleryEffect()

    data class OpenLink(
        val link: String,
        val source: String
    ) : GalleryEffect()

}
