/*
 * Mutable Int colors for the active and inactive parts of a waveform.
 */
package app.waveform

interface ActiveInactiveWaveformColors {
    var activeWaveformColor: Int
    var inactiveWaveformColor: Int
}
