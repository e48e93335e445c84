/*
 * Publishes a newly ready AdvtManager and, when an activity is available, builds a content
 * Unlocker around it. The manager is pushed to the helper's manager subject first, so ad consumers
 * get it even when the activity is gone. With a live activity it creates a rewarded ad source,
 * picks the item store, builds a spinner overlay and emits a new Unlocker on the helper's unlocker
 * subject.
 */
package app.ads.advt.manager;

import android.app.Activity;
import android.content.Context;

import app.ads.AdvtManager;
import app.ads.interstitial2.SeenAdsFilter;

import app.ui.progress2.DebugFlags;
import app.ui.progress2.SharedPrefsUnlockStore;
import app.ui.progress2.SpinnerOverlay;
import app.ui.progress2.Unlocker;
import app.ui.progress2.UnlockState;

import app.unlock.ads.RewardedAdSource;
import app.unlock.model.Unlockable;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStateConsumer implements Consumer<AdvtManager> {
    public final MaxAdsHelper helper;

    public ShowStateConsumer(MaxAdsHelper maxAdsHelper) {
        this.helper = maxAdsHelper;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        MaxAdsHelper maxAdsHelper = this.helper;
        AdvtManager advtManager2 = advtManager;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        maxAdsHelper.advtManagerSubject.onNext(advtManager2);
        Activity activity = maxAdsHelper.activityRef.get();
        if (activity != null) {
            io.reactivex.subjects.BehaviorSubject<Unlocker> contentUnlockerSubject = maxAdsHelper.contentUnlockerSubject;
            Context context = maxAdsHelper.app;
            Intrinsics.checkNotNullExpressionValue(advtManager2, "advtManager");
            RewardedAdSource rewardedAdSource = new RewardedAdSource(activity, advtManager2, 0, 4);
            UnlockState value = maxAdsHelper.getRewardedVideoShowState();
            SeenAdsFilter<Unlockable> value2 = maxAdsHelper.getSharedPrefsItemStateHolder();
            Intrinsics.checkNotNullParameter(context, "application");
            Intrinsics.checkNotNullParameter(rewardedAdSource, "source");
            Intrinsics.checkNotNullParameter(value, "showState");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(rewardedAdSource, "source");
            Intrinsics.checkNotNullParameter(value, "showState");
            HashMap hashMap = new HashMap();
            // The helper's seen-ads filter is preferred as the item store, and a
            // SharedPrefsUnlockStore on the application context is built only when that filter is
            // null; either way the map holds one entry, under a null key.
            if (value2 != null) {
                hashMap.put(null, value2);
            } else {
                SharedPrefsUnlockStore<Unlockable> sharedPrefsStateHolder = new SharedPrefsUnlockStore<>(context.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(sharedPrefsStateHolder, "SharedPrefsStateHolder.c\u2026ntext.applicationContext)");
                hashMap.put(null, sharedPrefsStateHolder);
            }
            // The flag is static and is read by the unlock code, so this write turns off Unlocker
            // debug logging everywhere, not only for the instance built here.
            DebugFlags.enabled = false;
            SpinnerOverlay spinnerOverlay = new SpinnerOverlay(activity, false);
            Intrinsics.checkNotNullParameter(spinnerOverlay, "view");
            Intrinsics.checkNotNullExpressionValue(spinnerOverlay, "view");
            // 8.0f and the trailing null pass straight into the Unlocker constructor; the subject
            // then holds this new instance as its latest value, in place of any earlier one.
            contentUnlockerSubject.onNext(new Unlocker(rewardedAdSource, hashMap, spinnerOverlay, 8.0f, value, null));
        }
    }
}
