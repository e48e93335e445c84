/*
 * Builds the apps gallery dependencies for one lifecycle: two binders scoped to that lifecycle,
 * plus the gallery store and session tracker pulled from Kodein. Kodein calls it through
 * appsGalleryScreenModule, so each lifecycle passed in gets its own new binders.
 */
package app.academy.level.selection

import androidx.lifecycle.Lifecycle

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder

import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

import app.analytics.session2.SessionTracker
import app.gallery.store.GalleryStore

internal object AppsGalleryFactory : (BindingKodein<*>, Lifecycle) -> AppsGalleryBindings {
    override fun invoke(ctx: BindingKodein<*>, lifecycle: Lifecycle): AppsGalleryBindings {
        // Connections on this binder stay active from create to destroy.
        val binder = Binder(CreateDestroyBinderLifecycle(lifecycle))
        // Connections here are active only between start and stop.
        val viewBinder = Binder(StartStopBinderLifecycle(lifecycle))
        val appsGalleryFeature: GalleryStore = ctx.instance()
        val appsGalleryAnalytics: SessionTracker = ctx.instance()
        return AppsGalleryBindings(
            binder, viewBinder, appsGalleryFeature, appsGalleryAnalytics
        )
    }
}
