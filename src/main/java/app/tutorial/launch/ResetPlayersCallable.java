/*
 * Callable that passes false to both play button features through Helpers.acceptFlag, A first and
 * then B, and returns Unit.
 */
package app.tutorial.launch;

import app.util2.Helpers;
import java.util.concurrent.Callable;
import z.v.c.k;

public final class ResetPlayersCallable implements Callable {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public ResetPlayersCallable(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        app.tutorial.launch.LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");

        // Each call sends the flag again; nothing checks the current playing state first.
        Helpers.acceptFlag(false, owner.playButtonFeatureA);
        Helpers.acceptFlag(false, owner.playButtonFeatureB);
        return kotlin.Unit.INSTANCE;
    }
}
