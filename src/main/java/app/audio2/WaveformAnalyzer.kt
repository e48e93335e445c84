/*
 * Declares a tempo and waveform analysis contract whose result is either an error code with
 * message, or a BPM, beatgrid start, waveform samples and optional key.
 */
package app.audio2

interface WaveformAnalyzer {
    fun analyze(path: String, minBpm: Float = 60f, maxBpm: Float = 200f, knownBpm: Float = 0f): AnalysisResult

    sealed class AnalysisResult {
        data class Error(@JvmField val code: Int, @JvmField val error: String) : AnalysisResult()
        data class Success(@JvmField val bpm: Float, @JvmField val beatgridStartMs: Float, @JvmField val waveform: List<Float>, @JvmField val waveformSamplesInMs: Float, @JvmField val openKey: String?) : AnalysisResult()
    }
}
