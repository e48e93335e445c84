/*
 * Builds an UpdateDjTracksActor from p1.dkodein. It makes five Instance lookups, each keyed by one
 * of the Ref2 classes, and passes the results in constructor order. The schedulers are looked up
 * under the "io" and "main" tags. Each result is cast with as, so a binding of another type fails
 * at that line.
 */
package app.tidal.di

import org.kodein.di.TT
import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import app.library.segments.UpdateDjTracksActor
import app.promo.config.DjTracksRepository
import r.a.a.r0.n
import x.a.v_2

object TidalLoginStateFactory : (n) -> UpdateDjTracksActor {
    override fun invoke(p1: n): UpdateDjTracksActor {
        val djCatalogSource = p1.dkodein.Instance(TT(TidalLoginEffectRef2()), null) as DjCatalogSource
        val djCatalogService = p1.dkodein.Instance(TT(TidalLoginStateRef2()), null) as DjCatalogService
        val djTracksRepository = p1.dkodein.Instance(TT(TidalTrackRef2()), null) as DjTracksRepository
        val ioScheduler = p1.dkodein.Instance(TT(IoSchedulerRef2()), "io") as v_2
        val mainScheduler = p1.dkodein.Instance(TT(MainSchedulerRef2()), "main") as v_2
        return UpdateDjTracksActor(
            djCatalogSource,
            djCatalogService,
            djTracksRepository,
            ioScheduler,
            mainScheduler,
        )
    }
}
