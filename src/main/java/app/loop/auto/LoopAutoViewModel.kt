/*
 * View state: the auto loop's size, or null when none is set.
 */
package app.loop.auto

import app.loop.LoopSize

data class LoopAutoViewModel(val loopSize: LoopSize?)
