package app.player.syncstreams

import app.track.model2.MixerSource

/**
 * Each set holds the sources in that condition. isSynced is fixed at construction and needs
 * exactly two sources.
 */
data class SyncBeatState(
    val syncBpm: Boolean = false,
    val hasBpm: Set<MixerSource> = setOf(),
    val playing: Set<MixerSource> = setOf(),
    val reverse: Set<MixerSource> = setOf(),
    val loop: Set<MixerSource> = setOf(),
    val scratch: Set<MixerSource> = setOf()
) {
    // Both decks have a BPM and play forward with no loop or scratch.
    val isSynced: Boolean = syncBpm
            && hasBpm.size == 2
            && playing.size == 2
            && reverse.isEmpty()
            && loop.isEmpty()
            && scratch.isEmpty()
}
