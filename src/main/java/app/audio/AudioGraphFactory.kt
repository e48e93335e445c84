/*
 * Builds an AnalyzeFileStore from six dependencies pulled out of dkodein by TT keys, with the
 * three v_2 values told apart by the tags "io", "main" and "audioAnalyze".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.WaveformAnalyzer
import app.audio.analyze.AnalyzeFileStore
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import r.a.a.r0.y_2
import x.a.v_2

/**
 * The String argument is discarded, so every call repeats the same six lookups, and a bound value
 * of another type fails its cast with ClassCastException.
 */
val AudioGraphFactory: y_2.(String) -> AnalyzeFileStore =
    { _ ->
        val waveformStore = dkodein.Instance(TT(ServerRefB()), null) as WaveformStorage
        val tracks = dkodein.Instance(TT(ServerClockRefB()), null) as TrackCacheRepository
        val analyzer = dkodein.Instance(TT(PlayerLinkRef()), null) as WaveformAnalyzer
        val io = dkodein.Instance(TT(ConfigRefD2()), "io") as v_2
        val main = dkodein.Instance(TT(ServerRefA()), "main") as v_2
        val reuse = dkodein.Instance(TT(TimerRef()), "audioAnalyze") as v_2
        AnalyzeFileStore(waveformStore, tracks, analyzer, io, main, reuse)
    }
