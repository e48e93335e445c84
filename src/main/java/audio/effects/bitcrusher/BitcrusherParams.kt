package audio.effects.bitcrusher

/**
 * These defaults are BitcrusherEffect's initial state: frequency 20, bits 1.
 */
data class BitcrusherParams(
    val frequency: Int = 20,
    val bits: Int = 1
)
