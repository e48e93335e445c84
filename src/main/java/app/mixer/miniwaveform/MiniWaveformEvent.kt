package app.mixer.miniwaveform

sealed class MiniWaveformEvent {
    /**
     * A tap on the mini waveform at the given fraction of the track.
     */
    data class Click(val progress: Float) : MiniWaveformEvent()
}
