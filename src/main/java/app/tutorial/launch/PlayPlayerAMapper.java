/*
 * Maps any PlayButtonState to a PassedStep effect for TutorialStep.PLAY_PLAYER_A. The playing flag
 * is not read here, so each state that arrives yields the effect.
 */
package app.tutorial.launch;

import app.tutorial.model.TutorialStep;
import playbutton.PlayButtonState;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class PlayPlayerAMapper implements Function {
    public static final PlayPlayerAMapper INSTANCE = new PlayPlayerAMapper();

    @Override
    public final Object apply(Object obj) {
        PlayButtonState it = (PlayButtonState) obj;
        k.g(it, "it");

        return new LaunchTutorialEffect.PassedStep(TutorialStep.PLAY_PLAYER_A);
    }
}
