/*
 * Immutable flanger settings, with wet and depth both defaulting to 0.5.
 */
package audio.effects.flanger

data class FlangerParams(
    @JvmField val wet: Float = 0.5f,
    @JvmField val depth: Float = 0.5f
)
