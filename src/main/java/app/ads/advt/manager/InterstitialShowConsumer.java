/*
 * Shows an interstitial through the emitted AdvtManager on the helper's current activity, tagged
 * with the impression source. If the weak activity reference has been cleared, nothing is shown
 * and the optional listener gets onAdImpressed instead.
 */
package app.ads.advt.manager;

import android.app.Activity;

import app.ads.AdvtManager;
import app.ads.AdvtType;

import app.promo.interceptor.AdListener;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowConsumer implements Consumer<AdvtManager> {
    public final MaxAdsHelper helper;
    public final String impressionSource;
    public final AdListener listener;

    public InterstitialShowConsumer(MaxAdsHelper maxAdsHelper, String str, AdListener adListener) {
        this.helper = maxAdsHelper;
        this.impressionSource = str;
        this.listener = adListener;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        MaxAdsHelper maxAdsHelper = this.helper;
        String str = this.impressionSource;
        AdListener adListener = this.listener;
        AdvtManager advtManager2 = advtManager;
        Intrinsics.checkNotNullParameter(maxAdsHelper, "this$0");
        Intrinsics.checkNotNullParameter(str, "$impressionSource");
        Activity activity = maxAdsHelper.activityRef.get();
        // unit stays null exactly when no activity was available, which selects the listener
        // fallback below; with a null listener that fallback does nothing.
        Unit unit = null;
        if (activity != null) {
            advtManager2.showAdvt(AdvtType.INTERSTITIAL, activity, str);
            unit = Unit.INSTANCE;
        }
        if (unit == null && adListener != null) {
            adListener.onAdImpressed();
        }
    }
}
