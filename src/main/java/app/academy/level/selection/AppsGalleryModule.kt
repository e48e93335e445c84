/*
 * Registers AppsGalleryFactory with Kodein, so AppsGalleryBindings are built for each Lifecycle
 * supplied.
 */
package app.academy.level.selection

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val appsGalleryScreenModule = Kodein.Module("appsGalleryScreenModule") {
    bind() from
            factory(
                AppsGalleryFactory
            )
}
