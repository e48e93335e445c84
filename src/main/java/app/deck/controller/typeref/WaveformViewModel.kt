/*
 * Holds a nullable list of waveform samples and a nullable waveformSamplesInMs value.
 */
package app.deck.controller.typeref

data class WaveformViewModel(
    val waveform: List<Float>?,
    val waveformSamplesInMs: Float?,
)
