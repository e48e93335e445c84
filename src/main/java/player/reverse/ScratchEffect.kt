/*
 * Effects that the scratch handler emits and the reducer applies, each changing one or more
 * ScratchState fields.
 */
package player.reverse

internal sealed class ScratchEffect {
	data class CanScratch(val canScratch: Boolean) : ScratchEffect()
	object StartScratch : ScratchEffect()
	data class Scratch(val playbackRate: Float) : ScratchEffect()
	object StartDecelerate : ScratchEffect()
	object EndScratch : ScratchEffect()
	data class SetPlayBackRate(val playbackRate: Float) : ScratchEffect()
}
