/*
 * When called, reads the ask-later session value from the preferences held by the given storage
 * and returns it, so the preference read waits until the callable runs.
 */
package app.academy.progress;

import java.util.concurrent.Callable;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedCountCallable implements Callable {
    /**
     * Storage whose prefs field supplies the value each time call runs.
     */
    public final RateUsStorageImpl storage;

    public CompletedCountCallable(RateUsStorageImpl rateUsStorageImpl) {
        this.storage = rateUsStorageImpl;
    }

    @Override
    public final Object call() {
        RateUsStorageImpl rateUsStorageImpl = this.storage;
        Intrinsics.checkNotNullParameter(rateUsStorageImpl, "this$0");
        AppPreferences appPreferences = rateUsStorageImpl.prefs;
        return appPreferences.getAskLaterSession();
    }
}
