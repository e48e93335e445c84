/*
 * Three waveform gestures: tap, scroll carrying a playback rate, and release.
 */
package app.deck.controller.typeref

sealed class WaveformEvent {
    object Tap : WaveformEvent()
    data class Scroll(val playbackRate: Float) : WaveformEvent()
    object Release : WaveformEvent()
}
