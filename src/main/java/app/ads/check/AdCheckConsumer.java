/*
 * Reacts to a log-events effect by marking in the events repository that the first launch has
 * passed; whatever the effect holds, each emission makes the same repository call.
 */
package app.ads.check;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class AdCheckConsumer implements Consumer {
    public final SpecialAmplitudeStore.EffectRunner runner;

    public AdCheckConsumer(SpecialAmplitudeStore.EffectRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void accept(Object obj) {
        SpecialAmplitudeStore.EffectRunner runner = this.runner;
        SpecialAmplitudeEventsEffect.LogEvents event = (SpecialAmplitudeEventsEffect.LogEvents)obj;
        k.g(runner, "this$0");
        runner.getSpecialAmplitudeEventsRepository().setFirstLaunchPassed();
    }
}
