/*
 * Original, current and pending tempo; null means unset.
 */
package app.bpm

data class BpmState(@JvmField val originalBpm: Float? = null, @JvmField val currentBpm: Float? = null, @JvmField val pendingBpm: Float? = null)
