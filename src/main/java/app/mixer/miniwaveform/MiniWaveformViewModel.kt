/*
 * Holds the mini waveform's values, which may be null.
 */
package app.mixer.miniwaveform

data class MiniWaveformViewModel(
    val waveform: List<Float>?
)
