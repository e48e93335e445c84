/*
 * Sealed volume effect; Set carries a requested volume that the reducer clamps later.
 */
package app.player.volume

sealed class VolumeEffect {
    data class Set(
        val volume: Float
    ) : VolumeEffect()
}
