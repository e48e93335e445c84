package app.ads.check;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class AdCheckConsumer implements Consumer {
    public final AdCheckEffectHandler.EffectRunner runner;

    public AdCheckConsumer(AdCheckEffectHandler.EffectRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void accept(Object obj) {
        AdCheckEffectHandler.EffectRunner runner = this.runner;
        AdCheckEvent.LogEvents event = (AdCheckEvent.LogEvents)obj;
        k.g(runner, "this$0");
        // The check is marked done for every LogEvents, whether its flag is true or false.
        runner.repository.markChecked();
    }
}
