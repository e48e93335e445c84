/*
 * Launches one intent through an IntentLauncher and reports the outcome as a Boolean for callers
 * that expect a Callable.
 */
package app.ad.flow;

import android.content.Intent;

import com.smaato.sdk.res.IntentLauncher;

import java.util.concurrent.Callable;

public final class IntentLaunchCallable implements Callable<Boolean> {

    public final IntentLauncher launcher;
    public final Intent intent;

    public IntentLaunchCallable(IntentLauncher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public final Boolean call() {
        // Any Exception from launch gives FALSE instead of propagating, but an Error is not
        // caught. TRUE comes back only when launch returns normally.
        try {
            launcher.launch(intent);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
