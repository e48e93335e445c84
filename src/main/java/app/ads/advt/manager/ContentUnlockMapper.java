/*
 * Turns each emitted Unlocker into a Single that runs a ContentUnlockEmitter for the captured item
 * and impression source. Because SingleCreate runs that logic once per subscriber, nothing happens
 * until the Single is subscribed, and each subscription starts a separate unlock attempt.
 */
package app.ads.advt.manager;

import app.ui.progress2.Unlocker;

import app.unlock.model.Unlockable;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUnlockMapper implements Function<Unlocker, Single<Boolean>> {
    public final Unlockable reward;
    public final String impressionSource;

    public ContentUnlockMapper(Unlockable unlockable, String str) {
        this.reward = unlockable;
        this.impressionSource = str;
    }

    @Override
    public Single<Boolean> apply(Unlocker unlocker) {
        Unlockable unlockable = this.reward;
        String str = this.impressionSource;
        Unlocker unlocker2 = unlocker;
        Intrinsics.checkNotNullParameter(unlockable, "$reward");
        Intrinsics.checkNotNullParameter(str, "$impressionSource");
        Intrinsics.checkNotNullParameter(unlocker2, "contentUnlocker");
        return new SingleCreate<>(new ContentUnlockEmitter(unlocker2, unlockable, str));
    }
}
