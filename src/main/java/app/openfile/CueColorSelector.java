package app.openfile;

import app.dj.cue.CueState;
import playbutton.PlayButtonState;

import io.reactivex.functions.BiFunction;

/**
 * Maps a cue state and a play-button state to a GlowState. A pressed play button takes priority
 * over the cue.
 */
public final class CueColorSelector implements BiFunction {

    public static final CueColorSelector INSTANCE = new CueColorSelector();

    @Override
    public final Object apply(Object o, Object o2) {
        CueState cueState = (CueState) o;
        PlayButtonState playButtonState = (PlayButtonState) o2;

        // A pressed button gives GLOWING even when the cue blinks. Otherwise isBlinking gives
        // BLINKING, and NORMAL is the fallback.
        return playButtonState.isPressed
               ? GlowState.GLOWING
               : cueState.isBlinking
                 ? GlowState.BLINKING
                 : GlowState.NORMAL;
    }
}
