/*
 * Slider input events: touch start, reset request, and a set BPM value.
 */
package academy.feature.factory

sealed class BpmPitchEvent {
    object TouchDown : BpmPitchEvent()
    object ResetBpm : BpmPitchEvent()
    data class Set(val bpm: Float) : BpmPitchEvent()
}
