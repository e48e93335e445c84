package app.openfile

import app.dj.cue.CueState
import io.reactivex.functions.Function3
import playbutton.PlayButtonState

/**
 * The cue button glows while a cue can be set and the deck is stopped; while loading or playing
 * it stays normal.
 */
object CueGlowCombiner : Function3<CueState, PlayButtonState, Boolean, GlowState> {
    override fun apply(cueState: CueState, playButtonState: PlayButtonState, loading: Boolean): GlowState = when {
        loading || playButtonState.playing -> GlowState.NORMAL
        cueState.canCue -> GlowState.GLOWING
        else -> GlowState.NORMAL
    }
}
