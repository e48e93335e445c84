/*
 * Loads an interstitial for a named source as a Runnable. When run, it reads the manager's current
 * helper; with no helper it does nothing. Otherwise it subscribes to the helper's first
 * AdvtManager and requests the interstitial through InterstitialLoadConsumer.
 */
package app.ads.interstitial2;

import app.ads.advt.manager.InterstitialLoadConsumer;
import app.ads.advt.manager.MaxAdsHelper;

import app.util2.Helpers;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final String loadingSource;

    public InterstitialLoadRunnable(InterstitialAdManager interstitialAdManager, String str) {
        this.manager = interstitialAdManager;
        this.loadingSource = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterstitialAdManager interstitialAdManager = this.manager;
        String str = this.loadingSource;
        Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
        Intrinsics.checkNotNullParameter(str, "$loadingSource");
        MaxAdsHelper maxAdsHelper = interstitialAdManager.adState;
        if (maxAdsHelper != null) {
            Intrinsics.checkNotNullParameter(str, "loadingSource");
            Disposable disposable = maxAdsHelper.advtManagerSubject.firstOrError().subscribe(new InterstitialLoadConsumer(str), Functions.ON_ERROR_MISSING);
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "advtManagerSubject\n            .firstOrError()\n            .subscribe { manager ->\n                manager.loadAdvt(AdvtType.INTERSTITIAL, loadingSource, null)\n            }");
            // The subscription is added to the helper's composite disposable, so a detach that
            // clears it also cancels a load still waiting for a manager.
            Helpers.dispatchWithChecks(disposable, "$this$addTo", maxAdsHelper.compositeDisposable, "compositeDisposable", disposable);
        }
    }
}
