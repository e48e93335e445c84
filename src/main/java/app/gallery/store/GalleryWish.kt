/*
 * Intents handled by the gallery store; each object maps to one effect in GalleryWishHandler.
 */
package app.gallery.store

sealed class GalleryWish {
    /**
     * The only wish that yields NoEffect instead of a link.
     */
    object DismissWish : GalleryWish()
    object OpenBmgAppWish : GalleryWish()
    object OpenLoopAppWish : GalleryWish()
    object OpenDrumsAppWish : GalleryWish()
    object OpenPianoAppWish : GalleryWish()
    object OpenTunerAppWish : GalleryWish()
    object OpenPianoCrushAppWish : GalleryWish()
    object OpenMetronomeAppWish : GalleryWish()
    object OpenMusicZenAppWish : GalleryWish()
    object OpenAllAppsWish : GalleryWish()
}
