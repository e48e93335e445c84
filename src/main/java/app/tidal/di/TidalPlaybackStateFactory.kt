/*
 * Builds a GetDjTracksFeature from p1.dkodein. The SortTracksStore comes from a Factory lookup
 * that is invoked with TrackSource.DJ. The other seven dependencies come from Instance lookups
 * keyed by the Ref classes without the 2 suffix, with the schedulers under the "io" and "main"
 * tags. Each result is cast with as, so a mismatched binding fails right there, and all eight
 * values are passed in constructor order.
 */
package app.tidal.di

import org.kodein.di.TT
import app.core.ConnectivityObserver
import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import app.dj.tracks2.GetDjTracksFeature
import app.promo.config.DjTracksRepository
import app.sorting.source.TrackSource
import app.sorting.state.SortTracksStore
import app.survey.defaulttracks.DefaultTracksRepository
import r.a.a.r0.n
import x.a.v_2

object TidalPlaybackStateFactory : (n) -> GetDjTracksFeature {
    override fun invoke(p1: n): GetDjTracksFeature {
        // The sort store comes from a factory keyed by the track source.
        val sortTracksStore = p1.dkodein
            .Factory(TT(PlaybackWishRef()), TT(TrackDownloadRef()), null)
            .invoke(TrackSource.DJ) as SortTracksStore
        val defaultTracksRepository = p1.dkodein.Instance(TT(AccessTokenStateRef()), null) as DefaultTracksRepository
        val djCatalogService = p1.dkodein.Instance(TT(TidalLoginStateRef()), null) as DjCatalogService
        val djCatalogSource = p1.dkodein.Instance(TT(TidalLoginEffectRef()), null) as DjCatalogSource
        val djTracksRepository = p1.dkodein.Instance(TT(TidalTrackRef()), null) as DjTracksRepository
        val connectivityObserver = p1.dkodein.Instance(TT(PlaybackStateRef()), null) as ConnectivityObserver
        // These tags must match the scheduler bindings; TidalLoginStateFactory uses the same tags
        // with its Ref2 keys.
        val ioScheduler = p1.dkodein.Instance(TT(IoSchedulerRef()), "io") as v_2
        val mainScheduler = p1.dkodein.Instance(TT(MainSchedulerRef()), "main") as v_2
        return GetDjTracksFeature(
            sortTracksStore,
            defaultTracksRepository,
            djCatalogService,
            djCatalogSource,
            djTracksRepository,
            connectivityObserver,
            ioScheduler,
            mainScheduler,
        )
    }
}
