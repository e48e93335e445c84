/*
 * Mean of the list as a Float; an empty list gives NaN.
 */
package app.waveform

object AverageFloatCalculator : (List<Float>) -> Float {
    override fun invoke(list: List<Float>): Float = list.average().toFloat()
}
