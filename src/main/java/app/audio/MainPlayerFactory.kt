package app.audio

import academy.practice.track.PracticeTrackInfoCache
import app.dj.mixer.academy.practice.PracticeTrackProvider
import app.audio2.DeckController
import app.track.model2.ScreenType
import app.player.event.AlbumController
import app.dradelix.TrackMixedFeature
import dj.catalog.DjCatalogService
import app.core.metadata.MetadataReader
import app.downloads.storage.WaveformStorage
import r.a.a.a_2
import r.a.a.r0.y_2
import x.a.v_2

/** Builds the controller of a screen; every screen but the preview gets the second flag set. */
object MainPlayerFactory : (y_2<*>, ScreenType) -> AlbumController {
    override fun invoke(cnt: y_2<*>, player: ScreenType): AlbumController {
        // Twelve arguments are passed by position, and two share the type v_2, so order matters.
        // The third is true for every screen but PREVIEW. SettingsProvider gets the whole scope,
        // so the WaveformAnalyzer is looked up only when invoked, not here.
        return AlbumController(
            cnt.c().b(a_2.a(ConfigRefD().a), null) as DeckController,
            player,
            player != ScreenType.PREVIEW,
            SettingsProvider(scope = cnt),
            cnt.c().b(a_2.a(SearchEngineRef().a), null) as MetadataReader,
            cnt.c().b(a_2.a(MapRef().a), null) as WaveformStorage,
            cnt.c().b(a_2.a(InventoryRef().a), null) as PracticeTrackProvider,
            cnt.c().b(a_2.a(ServerLinkRef().a), null) as PracticeTrackInfoCache,
            cnt.c().b(a_2.a(SkillRef().a), null) as DjCatalogService,
            cnt.c().b(a_2.a(IoScopeRef().a), "io") as v_2,
            cnt.c().b(a_2.a(MainDispatcherRef().a), "main") as v_2,
            cnt.c().b(a_2.a(TrackMixedRef().a), null) as TrackMixedFeature
        )
    }
}
