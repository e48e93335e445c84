/*
 * Reverb parameters: room size and damping, both 1 by default.
 */
package app.effects.reverb

data class ReverbParams(
    @JvmField val roomSize: Float = 1F,
    @JvmField val damp: Float = 1F,
)
