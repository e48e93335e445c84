/*
 * Whoosh parameters: wet level 0.5 and frequency 5000 by default.
 */
package app.effects.whoosh

data class WhooshParams(
    @JvmField val wet: Float = 0.5F,
    @JvmField val frequency: Float = 5000F,
)
