/*
 * Wraps a logout through the welcome handler's login repository as a Callable, so it can run
 * wherever a Callable is accepted.
 */
package app.cache.clear;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CacheClearCallable implements Callable {
    public final WelcomeFeatureImpl.WelcomeActionHandler handler;

    public CacheClearCallable(WelcomeFeatureImpl.WelcomeActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        this.handler.shownWelcomeLoginRepository.logout();
        // Callable must return a value, and logout yields none, so Kotlin's Unit is returned.
        return Unit.INSTANCE;
    }
}
