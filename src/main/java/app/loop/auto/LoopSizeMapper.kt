/*
 * Turns LoopState into the view model by taking the size of its AUTO loop.
 */
package app.loop.auto

import app.loop.LoopState
import app.loop.LoopType

object LoopSizeMapper : (LoopState) -> LoopAutoViewModel {
	override fun invoke(p1: LoopState): LoopAutoViewModel {
		return LoopAutoViewModel(p1.getLoop(LoopType.AUTO).size)
	}
}
