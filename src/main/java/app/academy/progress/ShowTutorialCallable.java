/*
 * When called, returns the rate-us prompt flag from the preferences held by the given storage, so
 * the preference read waits until the callable runs.
 */
package app.academy.progress;

import java.util.concurrent.Callable;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTutorialCallable implements Callable {
    public final RateUsStorageImpl storage;

    public ShowTutorialCallable(RateUsStorageImpl rateUsStorageImpl) {
        this.storage = rateUsStorageImpl;
    }

    @Override
    public final Object call() {
        RateUsStorageImpl rateUsStorageImpl = this.storage;
        Intrinsics.checkNotNullParameter(rateUsStorageImpl, "this$0");
        AppPreferences appPreferences = rateUsStorageImpl.prefs;
        return appPreferences.isNeedToAskRateUs();
    }
}
