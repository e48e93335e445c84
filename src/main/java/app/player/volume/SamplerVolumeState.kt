/*
 * Holds the master volume, which is 0.75 when constructed without an argument.
 */
package app.player.volume

data class SamplerVolumeState(
    val volume: Float = 0.75f
)
