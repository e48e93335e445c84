/*
 * When called, sends the UnsyncWish singleton to the owner's syncBpmFeature and returns Unit; the
 * play buttons are not touched.
 */
package app.tutorial.launch;

import app.player.feature.syncbpm.SyncBpmWish;
import java.util.concurrent.Callable;
import z.v.c.k;

public final class StopMusicCallable implements Callable {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public StopMusicCallable(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        app.tutorial.launch.LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");

        // Each call sends the wish again, using the same shared INSTANCE every time.
        owner.syncBpmFeature.accept(SyncBpmWish.UnsyncWish.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
