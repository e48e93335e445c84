package app.waveform

/**
 * Implementers take packed ARGB color ints for bars, beats and waveform.
 */
interface BarBeatWaveformColors {
    fun setBarColor(barColor: Int)
    fun setBeatColor(beatColor: Int)
    fun setWaveformColor(waveformColor: Int)
}
