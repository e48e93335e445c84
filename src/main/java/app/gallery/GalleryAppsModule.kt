/*
 * Declares a Kodein module that registers the gallery store, the promo gallery repository and the
 * should-show feature as singletons, so each is built once per container on first request. The
 * feature receives the repository bound here plus two tagged schedulers resolved from the same
 * container.
 */
package app.gallery

import app.promo.config.PromoAppsGalleryRepository
import app.promo.gallery.feature.ShouldShowAppsGalleryFeature
import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import app.gallery.store.GalleryStore
import app.gallery.store.GalleryStoreImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val galleryAppsModule = Kodein.Module("galleryAppsModule") {

    bind<GalleryStore>() with singleton { GalleryStoreImpl() }

    bind<PromoAppsGalleryRepository>() with singleton { PromoAppsGalleryRepository(instance()) }

    bind<ShouldShowAppsGalleryStore>() with singleton {
        // Resolution fails unless schedulers tagged "io" and "main" are bound in the same
        // container.
        ShouldShowAppsGalleryFeature(
            promoAppsGalleryRepository = instance(),
            ioScheduler = instance("io"),
            mainScheduler = instance("main")
        )
    }

}
