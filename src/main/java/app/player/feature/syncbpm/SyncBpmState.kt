package app.player.feature.syncbpm

import app.track.model2.MixerSource

/**
 * The defaults are what ResetWish restores. UnsyncWish nulls both syncBpm and mainPlayer.
 */
data class SyncBpmState(
    val canSync: Boolean = false,
    val syncBpm: Float? = null,
    val mainPlayer: MixerSource? = null
)
