/*
 * Holds the two binders, the gallery store and the session tracker that one apps gallery screen
 * shares.
 */
package app.academy.level.selection

import app.analytics.session2.SessionTracker
import app.gallery.store.GalleryStore
import com.badoo.mvicore.binder.Binder

internal class AppsGalleryBindings(
    val binder: Binder,
    val viewBinder: Binder,
    val appsGalleryFeature: GalleryStore,
    val appsGalleryAnalytics: SessionTracker
)
