/*
 * Gallery store contract: gallery wishes in, Unit state, gallery effects out.
 */
package app.gallery.store

import mvi.store.Store

interface GalleryStore: Store<GalleryWish, Unit, GalleryEffect>
