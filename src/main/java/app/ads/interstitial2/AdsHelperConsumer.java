/*
 * Installs a new MaxAdsHelper on the interstitial manager and hooks the manager's ad events into
 * it. After storing the helper as adState, it waits for the helper's first AdvtManager and
 * registers an AdListenerAdapter on it. That subscription goes into the helper's disposables, so
 * clearing them cancels it if no manager has arrived yet.
 */
package app.ads.interstitial2;

import app.ads.advt.manager.ListenerRegistrar;
import app.ads.advt.manager.MaxAdsHelper;

import app.util2.Helpers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class AdsHelperConsumer implements Consumer<MaxAdsHelper> {
    public final InterstitialAdManager manager;

    public AdsHelperConsumer(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void accept(MaxAdsHelper maxAdsHelper) {
        InterstitialAdManager interstitialAdManager = this.manager;
        MaxAdsHelper maxAdsHelper2 = maxAdsHelper;
        Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
        interstitialAdManager.adState = maxAdsHelper2;
        MaxAdsHelper maxAdsHelper3 = interstitialAdManager.adState;
        if (maxAdsHelper3 != null) {
            AdListenerAdapter adListenerAdapter = new AdListenerAdapter(interstitialAdManager);
            Intrinsics.checkNotNullParameter(adListenerAdapter, "listener");
            // firstOrError takes one manager and then unsubscribes; if the subject completes
            // without a value, the error is routed to RxJava's handler for missing error
            // consumers.
            Disposable disposable = maxAdsHelper3.advtManagerSubject.firstOrError().subscribe(new ListenerRegistrar(adListenerAdapter), Functions.ON_ERROR_MISSING);
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "advtManagerSubject\n            .firstOrError()\n            .subscribe { manager ->\n                manager.addAdvtListener(listener)\n            }");
            Helpers.dispatchWithChecks(disposable, "$this$addTo", maxAdsHelper3.compositeDisposable, "compositeDisposable", disposable);
        }
    }
}
