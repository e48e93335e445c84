/*
 * Maps each Long emission to the result of the audio strong-beat sync check for controller A. The
 * Long value itself is ignored.
 */
package app.controller;

import app.track.model2.MixerSource;
import z.v.c.Intrinsics;

public final class PlayerStateMapper implements io.reactivex.functions.Function {
    public final TutorialController owner;

    public PlayerStateMapper(TutorialController tutorialController) {
        this.owner = tutorialController;
    }

    @Override
    public final Object apply(Object obj) {
        TutorialController tutorialController = this.owner;
        Long l = (Long) obj;
        Intrinsics.g(tutorialController, "this$0");
        Intrinsics.g(l, "it");
        // The check always targets ControllerA, whatever the emitted number. It runs again on
        // every emission, so each tick gives a fresh result.
        return tutorialController.audio.checkStrongBeatsSync(MixerSource.ControllerSource.ControllerA.INSTANCE);
    }
}
