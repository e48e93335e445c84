/*
 * Immutable filter settings, defaulting to frequency 740 and resonance 0.5.
 */
package audio.effects.filter

data class FilterParams(
    @JvmField val frequency: Float = 740f,
    @JvmField val resonance: Float = 0.5f
){
    companion object {

    }
}
