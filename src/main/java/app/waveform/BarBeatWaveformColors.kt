/*
 * Mutable Int colors for bar lines, beat lines and the waveform itself.
 */
package app.waveform

interface BarBeatWaveformColors {
    var barColor: Int
    var beatColor: Int
    var waveformColor: Int
}
