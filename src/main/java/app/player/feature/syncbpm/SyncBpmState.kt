/*
 * Sync state whose defaults mean: not syncable, no BPM and no main player.
 */
package app.player.feature.syncbpm

import app.track.model2.MixerSource

data class SyncBpmState(
    @JvmField val canSync: Boolean = false,
    @JvmField val syncBpm: Float? = null,
    @JvmField val mainPlayer: MixerSource? = null
)
