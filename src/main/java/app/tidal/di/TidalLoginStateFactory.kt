package app.tidal.di

import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import app.library.segments.UpdateDjTracksActor
import app.promo.config.DjTracksRepository
import r.a.a.a_2
import r.a.a.r0.n
import x.a.v_2

object TidalLoginStateFactory : (n) -> UpdateDjTracksActor {
    /**
     * Uses the Ref2 keys, not those in TidalPlaybackStateFactory.
     */
    override fun invoke(p1: n): UpdateDjTracksActor {
        val djCatalogSource = p1.c().b(a_2.a(TidalLoginEffectRef2().a), null) as DjCatalogSource
        val djCatalogService = p1.c().b(a_2.a(TidalLoginStateRef2().a), null) as DjCatalogService
        val djTracksRepository = p1.c().b(a_2.a(TidalTrackRef2().a), null) as DjTracksRepository
        // Tags "io" and "main" separate the two v_2 lookups.
        val ioScheduler = p1.c().b(a_2.a(IoSchedulerRef2().a), "io") as v_2
        val mainScheduler = p1.c().b(a_2.a(MainSchedulerRef2().a), "main") as v_2
        // Source precedes service here, unlike GetDjTracksFeature; keep order matching the
        // constructor.
        return UpdateDjTracksActor(
            djCatalogSource,
            djCatalogService,
            djTracksRepository,
            ioScheduler,
            mainScheduler,
        )
    }
}
