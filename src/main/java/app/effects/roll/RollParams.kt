/*
 * Roll parameters: a single beats value, 1 by default.
 */
package app.effects.roll

data class RollParams(
    @JvmField val beats: Float = 1F,
)
