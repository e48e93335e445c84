package player.reverse

/**
 * Input of ScratchFeature: touch start, rate and stop of a scratch, and the deck's permission and
 * playback rate.
 */
sealed class ScratchEvent {
    data class CanScratchChanged(val canScratch: Boolean) : ScratchEvent()
    object ScratchStart : ScratchEvent()
    data class ScratchRate(val playbackRate: Float) : ScratchEvent()
    object ScratchStop : ScratchEvent()
    data class PlaybackRateSet(val playbackRate: Float) : ScratchEvent()
}
