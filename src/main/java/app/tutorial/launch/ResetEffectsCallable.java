/*
 * Callable that, when run, sends the owner's reverbFeatureB a SetParams action carrying a
 * ReverbParams built with the no-argument constructor, and then returns Unit.
 */
package app.tutorial.launch;

import app.dj.fx.state.EffectAction;
import app.effects.reverb.ReverbParams;
import java.util.concurrent.Callable;
import z.v.c.k;

public final class ResetEffectsCallable implements Callable {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public ResetEffectsCallable(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        app.tutorial.launch.LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");

        // Only player B's reverb gets new params: the defaults. A is left untouched.
        owner.reverbFeatureB.accept(new EffectAction.SetParams<>(new ReverbParams(
        )));
        // Unit is the only result. Each call sends the action again, so calling this twice sends
        // two SetParams actions.
        return kotlin.Unit.INSTANCE;
    }
}
