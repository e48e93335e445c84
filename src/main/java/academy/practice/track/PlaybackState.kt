/*
 * Contract to query whether playback is active and to reset it.
 */
package academy.practice.track

interface PlaybackState {
    fun isActive(): Boolean
    fun reset()
}
