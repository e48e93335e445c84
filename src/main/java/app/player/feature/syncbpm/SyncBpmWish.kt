package app.player.feature.syncbpm

import app.track.model2.MixerSource

sealed class SyncBpmWish {
    data class CanSyncWish(val canSync: Boolean): SyncBpmWish()
    /**
     * A null bpm clears syncBpm, but only when the reducer accepts the Sync.
     */
    data class SyncWish(val bpm: Float?, val mainPlayer: MixerSource?): SyncBpmWish()
    object UnsyncWish: SyncBpmWish()
    // resets the whole sync state to its initial values
    object ResetWish: SyncBpmWish()
}
