/*
 * Builds an AlbumController for a ScreenType by pulling each dependency from cnt.dkodein, keyed by
 * TT over a Ref class and, for the two v_2 values, by the tags "io" and "main". Every result is
 * cast with as, so a binding of another type throws ClassCastException while the controller is
 * being built.
 */
package app.audio

import org.kodein.di.TT
import academy.practice.track.PracticeTrackInfoCache
import app.downloads.storage.TrackCacheRepository
import app.audio2.DeckController
import app.track.model2.ScreenType
import app.player.event.AlbumController
import app.dradelix.TrackMixedFeature
import dj.catalog.DjCatalogService
import app.core.metadata.MetadataReader
import app.downloads.storage.WaveformStorage
import r.a.a.r0.y_2
import x.a.v_2

/** Builds the controller of a screen; every screen but the preview gets the second flag set. */
object MainPlayerFactory : (y_2, ScreenType) -> AlbumController {
    override fun invoke(cnt: y_2, player: ScreenType): AlbumController {
        // The WaveformAnalyzer is not fetched here: SettingsProvider keeps cnt and resolves it
        // through SettingsRef only when invoked, so a missing binding fails at that later call
        // instead.
        return AlbumController(
            cnt.dkodein.Instance(TT(ConfigRefD()), null) as DeckController,
            player,
            player != ScreenType.PREVIEW,
            SettingsProvider(scope = cnt),
            cnt.dkodein.Instance(TT(SearchEngineRef()), null) as MetadataReader,
            cnt.dkodein.Instance(TT(MapRef()), null) as DjCatalogService,
            cnt.dkodein.Instance(TT(ServerLinkRef()), null) as WaveformStorage,
            cnt.dkodein.Instance(TT(ServerClockRef()), null) as TrackCacheRepository,
            cnt.dkodein.Instance(TT(InventoryRef()), null) as PracticeTrackInfoCache,
            cnt.dkodein.Instance(TT(IoScopeRef()), "io") as v_2,
            cnt.dkodein.Instance(TT(MainDispatcherRef()), "main") as v_2,
            cnt.dkodein.Instance(TT(TrackMixedRef()), null) as TrackMixedFeature
        )
    }
}
