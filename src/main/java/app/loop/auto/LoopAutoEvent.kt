/*
 * Inputs from the loop pad: choose a loop size, or leave looping.
 */
package app.loop.auto

import app.loop.LoopSize

sealed class LoopAutoEvent {
    data class SetLoopSize(@JvmField val loopSize: LoopSize) : LoopAutoEvent()
    object LoopExit : LoopAutoEvent()
}
