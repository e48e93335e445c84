/*
 * When called, decides from the events repository whether this launch is the first launch of a new
 * install.
 */
package app.ads.check;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class PackageCheckCallable implements Callable {
    public final SpecialAmplitudeStore.EffectRunner runner;

    public PackageCheckCallable(SpecialAmplitudeStore.EffectRunner runner) {
        this.runner = runner;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        SpecialAmplitudeStore.EffectRunner runner = this.runner;
        k.g(runner, "this$0");
        Object result;
        // Both conditions must hold: a new install on its first launch gives true, a new install
        // on a later launch gives false, and an older install gives false without reading the
        // first-launch flag.
        if (runner.getSpecialAmplitudeEventsRepository().isNewInstall()) {
            result = runner.getSpecialAmplitudeEventsRepository().isFirstLaunch();
        } else {
            result = false;
        }

        return result;
    }
}
