package app.audio

import org.kodein.di.TT
import app.audio2.WaveformAnalyzer
import r.a.a.r0.y_2

/** Lazily resolves the waveform analyzer from the given scope. */
class SettingsProvider(val scope: y_2) : () -> WaveformAnalyzer {
    /**
     * Nothing is cached: every call repeats the lookup, and the cast throws on null.
     */
    override fun invoke(): WaveformAnalyzer {
        return scope.dkodein.Instance(TT(SettingsRef()), null) as WaveformAnalyzer
    }
}
