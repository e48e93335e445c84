package app.audio

import app.audio2.WaveformAnalyzer
import app.audio.analyze.AnalyzeFileStore
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import r.a.a.a_2
import r.a.a.r0.y_2
import x.a.v_2

/**
 * The String argument is ignored. The three v_2 values go in by position as io, main, reuse, so
 * swapping them still compiles.
 */
val AudioGraphFactory: y_2<*>.(String) -> AnalyzeFileStore =
    { _ ->
        val waveformStore = c().b(a_2.a(ServerRefB.a), null) as WaveformStorage
        val tracks = c().b(a_2.a(ServerClockRefB.a), null) as TrackCacheRepository
        val analyzer = c().b(a_2.a(PlayerLinkRef.a), null) as WaveformAnalyzer
        val io = c().b(a_2.a(ConfigRefD2.a), "io") as v_2
        val main = c().b(a_2.a(ServerRefA.a), "main") as v_2
        val reuse = c().b(a_2.a(TimerRef.a), "audioAnalyze") as v_2
        AnalyzeFileStore(waveformStore, tracks, analyzer, io, main, reuse)
    }
