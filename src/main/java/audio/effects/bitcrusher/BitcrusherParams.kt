/*
 * Immutable bitcrusher settings, defaulting to frequency 20 and bits 1.
 */
package audio.effects.bitcrusher

data class BitcrusherParams(
    @JvmField val frequency: Int = 20,
    @JvmField val bits: Int = 1
)
