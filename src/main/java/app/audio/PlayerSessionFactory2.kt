/*
 * Assembles a LoadTrackFeature from a DjCatalogSource, a TrackFileStore, two PlaybackFeature
 * values and two v_2 values tagged "io" and "main", all fetched from dkodein.
 */
package app.audio

import org.kodein.di.TT
import app.deck.load.LoadTrackFeature
import dj.catalog.DjCatalogSource
import app.downloads.storage.TrackFileStore
import app.tidal.playback.PlaybackFeature
import r.a.a.r0.p
import x.a.v_2

/**
 * The TrackFileStore is obtained by invoking a String-argument factory with the fixed name
 * "CynoMexSource", and the two PlaybackFeature values come from separate keys: DecoderRef supplies
 * engine and DecoderRefAlt supplies alt. The constructor then takes engine before alt and the io
 * dispatcher before the main one.
 */
val PlayerSessionFactory2: p.() -> LoadTrackFeature =
    {
        val catalog = dkodein.Instance(TT(ServerConfigRef), null) as DjCatalogSource
        // Factory keyed by a String argument, called with the track source name
        val source = dkodein.Factory(TT(StringRef2), TT(TrackSourceRef), null)
            .invoke("CynoMexSource") as TrackFileStore
        val ioDispatcher = dkodein.Instance(TT(IoDispatcherRef2), "io") as v_2
        val mainDispatcher = dkodein.Instance(TT(MainDispatcherRef2), "main") as v_2
        val engine = dkodein.Instance(TT(DecoderRef), null) as PlaybackFeature
        val alt = dkodein.Instance(TT(DecoderRefAlt), null) as PlaybackFeature
        LoadTrackFeature(catalog, source, engine, alt, ioDispatcher, mainDispatcher)
    }
