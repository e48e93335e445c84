/*
 * Holds the player's volume, which starts at 1f, the top of the clamped range.
 */
package app.audio.volume

data class VolumeState(
    val volume: Float = 1f
)
