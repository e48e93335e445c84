package app.shared.common.calls;

import playbutton.PlayButtonFeature;
import playbutton.PlayButtonState;

/**
 * Calls that several of the app's classes make alike, kept in one place.
 */
public final class OutlinedCalls {
    private OutlinedCalls() {
    }

    /** Sends the play button the state playing (true) or stopped (false). */
    public static void acceptPlayState(boolean playing, PlayButtonFeature playButtonFeature) throws Exception {
        playButtonFeature.accept(new PlayButtonState(playing));
    }
}
