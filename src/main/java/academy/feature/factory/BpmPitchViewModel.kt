/*
 * Slider state for the view; a null range and a null current mean no BPM is known.
 */
package academy.feature.factory

internal data class BpmPitchViewModel(
    val canReset: Boolean,
    val current: Float?,
    val max: Float?,
    val min: Float?
)
