package app.waveform

/**
 * Implementers take packed ARGB color ints for the two waveform states.
 */
interface ActiveInactiveWaveformColors {
    fun setActiveWaveformColor(activeWaveformColor: Int)
    fun setInactiveWaveformColor(inactiveWaveformColor: Int)
}
