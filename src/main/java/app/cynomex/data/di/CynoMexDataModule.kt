/*
 * Registers the data-layer bindings in a Kodein module: a scoped singleton remote catalog source
 * and a container-wide singleton CynoMexRepository, both built from injected dependencies.
 */
package app.cynomex.data.di

import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

object CynoMexDataModule {

    val module = Kodein.Module("openCynoMexDataModule") {

        // One remote repository per activity context
        bind<DjCatalogSource>() with scoped(a_2).singleton {
            // The third argument is includeTestTracks, so tracks flagged as test are filtered out
            // of every synced catalog.
            CynoMexRemoteRepository(
                instance(),
                instance(),
                false
            )
        }

        // One CynoMexRepository for the container; the remote source receives it as its
        // DjCatalogService.
        bind<DjCatalogService>() with singleton {
            CynoMexRepository(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
