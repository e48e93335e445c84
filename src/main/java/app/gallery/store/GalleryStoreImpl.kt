/*
 * Implements the gallery store as a stateless mapping from wishes to effects. State is always Unit
 * and the reducer does nothing, so all behavior sits in the wish handler, which turns each open
 * wish into an OpenLink with a store URL and a source label, and turns dismissal into NoEffect.
 */
package app.gallery.store

import app.gallery.store.GalleryEffect.NoEffect
import app.gallery.store.GalleryEffect.OpenLink
import app.gallery.store.GalleryWish.DismissWish
import app.gallery.store.GalleryWish.OpenAllAppsWish
import app.gallery.store.GalleryWish.OpenBmgAppWish
import app.gallery.store.GalleryWish.OpenDrumsAppWish
import app.gallery.store.GalleryWish.OpenLoopAppWish
import app.gallery.store.GalleryWish.OpenMetronomeAppWish
import app.gallery.store.GalleryWish.OpenMusicZenAppWish
import app.gallery.store.GalleryWish.OpenPianoAppWish
import app.gallery.store.GalleryWish.OpenPianoCrushAppWish
import app.gallery.store.GalleryWish.OpenTunerAppWish
import mvi.BaseStore

class GalleryStoreImpl: BaseStore<GalleryWish, Unit, GalleryEffect>(Unit, GalleryReducer(), wishHandler = GalleryWishHandler()),
    GalleryStore {

    /**
     * A no-op reducer, because a Unit state has nothing to update; the base store constructor
     * still takes one.
     */
    class GalleryReducer : (Unit, GalleryWish) -> Unit {

        override fun invoke(state: Unit, effect: GalleryWish) {
            // no op
        }

    }

    class GalleryWishHandler : BaseStore.WishHandler<GalleryWish, Unit, GalleryEffect>() {
        /**
         * Maps every wish to exactly one effect. The when is an expression over a sealed class, so
         * a new GalleryWish subtype will not compile until it gets a branch here.
         */
        override fun invoke(wish: GalleryWish, state: Unit): GalleryEffect {
            return when (wish) {
                // Dismissal needs no link, so it yields NoEffect.
                DismissWish -> NoEffect
                // The source string travels with the link, so whoever consumes the effect can tell
                // which wish produced it.
                OpenBmgAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.drumpads",
                    source = "BMG"
                )
                OpenLoopAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.loops",
                    source = "Loop"
                )
                OpenDrumsAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.drums",
                    source = "Drums"
                )
                OpenPianoAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.piano",
                    source = "Piano"
                )
                OpenTunerAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.tuner",
                    source = "Tuner"
                )
                OpenPianoCrushAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.pianocrush",
                    source = "Piano Crush"
                )
                OpenMetronomeAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.metronome",
                    source = "Metronome"
                )
                OpenMusicZenAppWish -> OpenLink(
                    link = "https://play.google.com/store/apps/details?id=com.example.zen",
                    source = "Music Zen"
                )
                // Unlike the other branches, this link points to a developer listing rather than a
                // single app page.
                OpenAllAppsWish -> OpenLink(
                    link = "https://play.google.com/store/apps/developer?id=Example+Apps",
                    source = "View all example apps"
                )
            }
        }

    }

}
