/*
 * Shows an interstitial as a Runnable. When run, it takes the manager's current helper, and with
 * no helper it does nothing, so the listener is never called. Otherwise it subscribes to the
 * helper's first AdvtManager and hands it to InterstitialShowConsumer, which shows the ad on the
 * helper's activity or falls back to the listener.
 */
package app.ads.interstitial2;

import app.ads.advt.manager.InterstitialShowConsumer;
import app.ads.advt.manager.MaxAdsHelper;

import app.promo.interceptor.AdListener;

import app.util2.Helpers;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final String impressionSource;
    public final AdListener listener;

    public InterstitialShowRunnable(InterstitialAdManager interstitialAdManager, String str, AdListener adListener) {
        this.manager = interstitialAdManager;
        this.impressionSource = str;
        this.listener = adListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterstitialAdManager interstitialAdManager = this.manager;
        String str = this.impressionSource;
        AdListener adListener = this.listener;
        Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
        Intrinsics.checkNotNullParameter(str, "$impressionSource");
        Intrinsics.checkNotNullParameter(adListener, "$listener");
        // adState is read when run executes, not at construction, so a helper installed after this
        // runnable was created is the one that gets used.
        MaxAdsHelper maxAdsHelper = interstitialAdManager.adState;
        if (maxAdsHelper != null) {
            Intrinsics.checkNotNullParameter(str, "impressionSource");
            Disposable disposable = maxAdsHelper.advtManagerSubject.firstOrError().subscribe(new InterstitialShowConsumer(maxAdsHelper, str, adListener), Functions.ON_ERROR_MISSING);
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "advtManagerSubject\n            .firstOrError()\n            .subscribe { manager ->\n                activityRef.get()?.let {\n                    manager.showAdvt(AdvtType.INTERSTITIAL, it, impressionSource)\n                } ?: run {\n                    adEventsListener?.onActivityRefNull()\n                }\n            }");
            // Because the subscription is tracked in the helper's disposables, a detach before any
            // manager arrives cancels the show, and the listener is then not called.
            Helpers.dispatchWithChecks(disposable, "$this$addTo", maxAdsHelper.compositeDisposable, "compositeDisposable", disposable);
        }
    }
}
