package app.player.syncstreams

import app.track.model2.MixerSource

/**
 * Input of DjPlayerFeature: the sync mode and, per deck, whether it has a BPM, plays, plays in
 * reverse, loops or scratches, and that its play position has moved.
 */
sealed class DjPlayerAction {
    data class SetSyncBpm(val source: MixerSource, val syncBpm: Boolean) : DjPlayerAction()
    data class SetHasBpm(val player: MixerSource, val hasBpm: Boolean) : DjPlayerAction()
    data class SetPlaying(val player: MixerSource, val playing: Boolean) : DjPlayerAction()
    data class SetReverse(val player: MixerSource, val reverse: Boolean) : DjPlayerAction()
    data class SetLoop(val player: MixerSource, val loop: Boolean) : DjPlayerAction()
    data class SetScratch(val player: MixerSource, val scratch: Boolean) : DjPlayerAction()
    data class SetPlayPosition(val player: MixerSource) : DjPlayerAction()
}
