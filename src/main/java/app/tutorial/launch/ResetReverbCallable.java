/*
 * When called, sends SetCrossfadeWish(-1.0f) to the owner's crossfadeFeature and returns Unit. No
 * reverb state is touched here.
 */
package app.tutorial.launch;

import app.crossfade.CrossfadeWish;
import java.util.concurrent.Callable;
import z.v.c.k;

public final class ResetReverbCallable implements Callable {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public ResetReverbCallable(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        app.tutorial.launch.LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");

        // This sends -1.0f, while FullVolumeFilter only passes states whose crossfade equals 1.0f.
        owner.crossfadeFeature.accept(new CrossfadeWish.SetCrossfadeWish(-1.0f));
        return kotlin.Unit.INSTANCE;
    }
}
