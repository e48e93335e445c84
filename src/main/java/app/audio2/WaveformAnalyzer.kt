package app.audio2

interface WaveformAnalyzer {
    fun analyze(path: String, startMs: Float, endMs: Float, stepDivisor: Float): AnalysisResult

    sealed class AnalysisResult {
        data class Error(val code: Int, val error: String) : AnalysisResult()
        /**
         * openKey is nullable, so even a Success may carry no key.
         */
        data class Success(val bpm: Float, val beatgridStartMs: Float, val waveform: List<Float>, val waveformSamplesInMs: Float, val openKey: String?) : AnalysisResult()
    }
}
