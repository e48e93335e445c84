package app.audio

import app.deck.load.LoadTrackFeature
import dj.catalog.DjCatalogSource
import app.downloads.storage.TrackFileStore
import app.tidal.playback.PlaybackFeature
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * LoadTrackFeature takes two PlaybackFeature and two v_2 arguments by position, so swapping engine
 * with alt or io with main still compiles. Every lookup runs, and can throw, before construction.
 */
val PlayerSessionFactory2: p<*>.() -> LoadTrackFeature =
    {
        val catalog = c().b(a_2.a(ServerConfigRef.a), null) as DjCatalogSource
        // Factory keyed by a String argument, called with the track source name
        val source = c().a(a_2.a(StringRef2.a), a_2.a(TrackSourceRef.a), null)
            .invoke("CynoMexSource") as TrackFileStore
        val ioDispatcher = c().b(a_2.a(IoDispatcherRef2.a), "io") as v_2
        val mainDispatcher = c().b(a_2.a(MainDispatcherRef2.a), "main") as v_2
        val engine = c().b(a_2.a(DecoderRef.a), null) as PlaybackFeature
        val alt = c().b(a_2.a(DecoderRefAlt.a), null) as PlaybackFeature
        LoadTrackFeature(catalog, source, engine, alt, ioDispatcher, mainDispatcher)
    }
