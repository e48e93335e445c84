/*
 * Resets the loops on both decks whenever a Unit signal arrives, and ignores the signal's value.
 */
package app.controller;

import app.loop.LoopAction;
import z.v.c.Intrinsics;

public final class SyncStateForwarder implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public SyncStateForwarder(TutorialController tutorialController) {
        this.owner = tutorialController;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        TutorialController tutorialController = this.owner;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.g(tutorialController, "this$0");
        io.reactivex.functions.Consumer loopFeature = tutorialController.loopFeatureA;
        // The same Reset instance goes to loopFeatureA and then to loopFeatureB. If the first
        // accept throws, deck B is not reset.
        LoopAction.Reset reset = LoopAction.Reset.INSTANCE;
        loopFeature.accept(reset);
        tutorialController.loopFeatureB.accept(reset);
    }
}
