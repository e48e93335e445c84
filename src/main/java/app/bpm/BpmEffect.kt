/*
 * Two BPM updates, each carrying a tempo that may be null.
 */
package app.bpm

sealed class BpmEffect {
    data class SetOriginalBpm(val bpm: Float?) : BpmEffect()
    data class ChangeBpm(val bpm: Float?) : BpmEffect()
}
