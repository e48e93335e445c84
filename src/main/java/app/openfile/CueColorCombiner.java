package app.openfile;

import app.dj.cue.CueState;
import playbutton.PlayButtonState;

import io.reactivex.functions.Function3;

/**
 * Picks the cue button's GlowState from three inputs: the cue state, the play-button state and a
 * focus flag.
 */
public final class CueColorCombiner implements Function3 {

    public static final CueColorCombiner INSTANCE = new CueColorCombiner();

    @Override
    public final Object apply(Object o, Object o2, Object o3) {
        CueState cueState = (CueState) o;
        PlayButtonState playButtonState = (PlayButtonState) o2;
        boolean hasAudioFocus = (boolean) o3;
        // The result stays NORMAL unless the cue is enabled. An enabled cue with hasAudioFocus
        // gives BLINKING whatever the button does. An enabled cue without focus gives GLOWING
        // while the play button is not pressed and NORMAL while it is.
        GlowState glowState = GlowState.NORMAL;

        if (cueState.isEnabled) {
            if (hasAudioFocus) {
                glowState = GlowState.BLINKING;
            } else if (!playButtonState.isPressed) {
                glowState = GlowState.GLOWING;
            }
        }
        return glowState;
    }
}
