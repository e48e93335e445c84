/*
 * Reattaches an AdvtManager to the helper's current activity. If the weak activity reference is
 * still live and retry is off, it turns retry on, points every pooled ad at that activity through
 * a fresh weak reference, and posts each pending runnable to the manager's handler.
 */
package app.ads.advt.manager;

import android.app.Activity;

import app.ads.Advt;
import app.ads.AdvtManager;
import app.ads.AdvtPool;
import app.ads.AdvtType;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAttachConsumer implements Consumer<AdvtManager> {
    public final MaxAdsHelper helper;

    public ActivityAttachConsumer(MaxAdsHelper maxAdsHelper) {
        this.helper = maxAdsHelper;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        MaxAdsHelper maxAdsHelper = this.helper;
        AdvtManager advtManager2 = advtManager;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        Activity activity = maxAdsHelper.activityRef.get();
        // The retryEnabled check turns a repeated attach into a no-op until a detach clears the
        // flag, so pending runnables are not posted twice; a cleared activity skips everything.
        if (activity != null && !advtManager2.retryEnabled) {
            advtManager2.retryEnabled = true;
            for (Map.Entry<AdvtType, AdvtPool> entry : advtManager2.pools.entrySet()) {
                for (Advt advt : entry.getValue().advts) {
                    Objects.requireNonNull(advt);
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    advt.activityRef = new WeakReference<>(activity);
                }
            }
            for (Runnable runnable : advtManager2.pendingRunnables) {
                advtManager2.handler.post(runnable);
            }
        }
    }
}
