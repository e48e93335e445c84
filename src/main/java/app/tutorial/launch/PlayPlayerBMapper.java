package app.tutorial.launch;

import app.tutorial.model.TutorialStep;
import playbutton.PlayButtonState;
import x.a.d0.m;
import z.v.c.k;

public final class PlayPlayerBMapper implements m {
    public static final PlayPlayerBMapper INSTANCE = new PlayPlayerBMapper();

    @Override
    public final Object apply(Object obj) {
        PlayButtonState it = (PlayButtonState) obj;
        k.g(it, "it");
        // The state's contents are ignored. Every emission maps to the PLAY_PLAYER_B step.
        return new PreloadedMraid.SortingRequested(TutorialStep.PLAY_PLAYER_B);
    }
}
