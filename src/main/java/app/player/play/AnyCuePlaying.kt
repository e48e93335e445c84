/*
 * Reports true when at least one of the cue states in the array is playing.
 */
package app.player.play

import app.dj.cue.CueState
import io.reactivex.functions.Function

internal object AnyCuePlaying : Function<Array<Any>, Boolean> {
	override fun apply(states: Array<Any>): Boolean {
		return states.any {
			// Each element must be a CueState; any other type throws ClassCastException.
			it as CueState
			it.playing
		}
	}

}
