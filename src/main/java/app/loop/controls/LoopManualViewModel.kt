package app.loop.controls

import app.loop.LoopSize

/**
 * What the manual loop controls show: whether the loop's start and end are set, its size (or, when
 * no size is known, its beat count) and whether the size can still grow or shrink.
 */
data class LoopManualViewModel(
    val hasLoopStart: Boolean,
    val hasLoopEnd: Boolean,
    val loopSize: LoopSize?,
    val loopBeats: Int?,
    val canIncSize: Boolean,
    val canDecSize: Boolean
)
