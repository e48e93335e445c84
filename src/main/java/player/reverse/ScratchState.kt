/*
 * Scratch state. Both rates start at 1, and the original rate is the one that deceleration returns
 * to.
 */
package player.reverse

data class ScratchState(
    val canScratch: Boolean = false,
    @JvmField val isScratching: Boolean = false,
    val isDecelerating: Boolean = false,
    val originalPlaybackRate: Float = 1f,
    val scratchPlaybackRate: Float = 1f
)
