package app.openfile

import app.dj.cue.CueState
import io.reactivex.functions.BiFunction
import playbutton.PlayButtonState

/**
 * The play button glows while playing and blinks while a loaded track waits to be played.
 */
object PlayGlowCombiner : BiFunction<CueState, PlayButtonState, GlowState> {
    override fun apply(cueState: CueState, playButtonState: PlayButtonState): GlowState = when {
        playButtonState.playing -> GlowState.GLOWING
        cueState.canCue -> GlowState.BLINKING
        else -> GlowState.NORMAL
    }
}
