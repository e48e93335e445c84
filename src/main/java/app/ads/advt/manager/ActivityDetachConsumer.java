/*
 * Detaches an AdvtManager from the helper. If retry is on, it turns it off and removes every
 * pending runnable from the manager's handler. It then clears the helper's disposables whether or
 * not retry was on.
 */
package app.ads.advt.manager;

import app.ads.Advt;
import app.ads.AdvtManager;
import app.ads.AdvtPool;
import app.ads.AdvtType;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDetachConsumer implements Consumer<AdvtManager> {
    public final MaxAdsHelper helper;

    public ActivityDetachConsumer(MaxAdsHelper maxAdsHelper) {
        this.helper = maxAdsHelper;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        MaxAdsHelper maxAdsHelper = this.helper;
        AdvtManager advtManager2 = advtManager;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        if (advtManager2.retryEnabled) {
            advtManager2.retryEnabled = false;
            for (Runnable runnable : advtManager2.pendingRunnables) {
                advtManager2.handler.removeCallbacks(runnable);
            }
            for (Map.Entry<AdvtType, AdvtPool> entry : advtManager2.pools.entrySet()) {
                for (Advt advt : entry.getValue().advts) {
                    Objects.requireNonNull(advt);
                }
            }
        }
        // Runs even when retry was already off, so a repeated detach still cancels any
        // subscriptions added to the helper since the last one.
        maxAdsHelper.compositeDisposable.clear();
    }
}
