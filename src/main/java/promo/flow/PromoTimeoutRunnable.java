/*
 * Runnable used as the interstitial timeout, which the show and dismiss actions remove from the
 * handler. When it runs, it marks the shared flag so both of those actions become no-ops, hides
 * the interceptor's interstitial and reports a failure to show.
 */
package promo.flow;

import app.promo.flow2.InterstitialInterceptor;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PromoTimeoutRunnable implements Runnable {
    public final BasePromoController controller;

    public final BooleanRef shownFlag;

    public final PromoFlowController.PromoCallbacks callbacks;

    public PromoTimeoutRunnable(BasePromoController basePromoController, BooleanRef booleanRef, PromoFlowController.PromoCallbacks promoCallbacks) {
        this.controller = basePromoController;
        this.shownFlag = booleanRef;
        this.callbacks = promoCallbacks;
    }

    // Gives up on the interstitial once the timeout fires
    @Override // java.lang.Runnable
    public final void run() {
        // Setting the flag, and then clearing interstitialVisible, also stops any later show
        // request from reaching the ad manager.
        this.shownFlag.element = true;
        ((InterstitialInterceptor) this.controller).interstitialVisible = false;
        this.callbacks.notifyPromoFailedToShow();
    }
}
