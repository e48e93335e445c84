/*
 * Effects that the play actor emits and the reducer folds into PlayState.
 */
package app.player.play

internal sealed class PlayEffect {
	data class CanPlay(val canPlay: Boolean) : PlayEffect()
	object Play : PlayEffect()
	object Pause : PlayEffect()
	object PlayFinished : PlayEffect()
}
