package app.bpm

/**
 * All fields default to null; nullable BPMs are stored as given.
 */
data class BpmState(val originalBpm: Float? = null, val currentBpm: Float? = null, val pendingBpm: Float? = null)
