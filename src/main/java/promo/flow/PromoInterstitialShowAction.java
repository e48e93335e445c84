/*
 * Zero-argument callback that starts showing an interstitial unless the shown flag is already set.
 * It removes the pending timeout runnable and wraps the promo's callbacks into click, close and
 * failure handlers. It then asks the controller, viewed as an InterstitialInterceptor, to show the
 * ad by the config's name through its ad manager. If the timeout has already run,
 * PromoTimeoutRunnable has set the flag and cleared interstitialVisible, so this call shows
 * nothing.
 */
package promo.flow;

import android.os.Handler;

import java.util.Objects;

import app.promo.flow2.InterstitialAdCallbacks;
import app.promo.flow2.InterstitialInterceptor;
import promo.Promo;
import promo.impl.InterstitialPromo;
import unnamed.PromoActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoInterstitialShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasePromoController controller;

    public final BooleanRef shownFlag;

    public final Handler handler;

    public final Runnable timeoutRunnable;

    public final InterstitialPromo promoConfig;

    public final PromoFlowController.PromoCallbacks callbacks;

    public PromoInterstitialShowAction(BasePromoController controller, BooleanRef shownFlag, Handler handler, Runnable timeoutRunnable, InterstitialPromo promoConfig, PromoFlowController.PromoCallbacks callbacks) {
        super(0);
        this.controller = controller;
        this.shownFlag = shownFlag;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.promoConfig = promoConfig;
        this.callbacks = callbacks;
    }

    @Override // z.v.b.Function0
    public Unit invoke() {
        if (!shownFlag.element) {
            // Removing the timeout first keeps PromoTimeoutRunnable from later reporting a failure
            // for an ad that has already been requested.
            handler.removeCallbacks(timeoutRunnable);
            BasePromoController controller = this.controller;
            Promo config = this.promoConfig;
            PromoFlowController.PromoCallbacks promoCallbacks = callbacks;
            Objects.requireNonNull(controller);
            // One flag shared by the click and close callbacks
            BooleanRef callbackFlag = new BooleanRef();
            callbackFlag.element = false;
            PromoActionLambda onInterstitialClicked = new PromoActionLambda(0, callbackFlag, promoCallbacks);
            PromoActionLambda onInterstitialClosed = new PromoActionLambda(1, callbackFlag, promoCallbacks);
            PromoFailureCallback onInterstitialFailedToShow = new PromoFailureCallback(promoCallbacks);
            // This cast throws ClassCastException if the controller is not an
            // InterstitialInterceptor.
            InterstitialInterceptor interceptor = (InterstitialInterceptor) controller;
            Intrinsics.g(config, "config");
            Intrinsics.g(onInterstitialClicked, "onInterstitialClicked");
            Intrinsics.g(onInterstitialClosed, "onInterstitialClosed");
            Intrinsics.g(onInterstitialFailedToShow, "onInterstitialFailedToShow");
            // When interstitialVisible is false, no ad is requested and none of the three handlers
            // built above is ever handed out.
            if (interceptor.interstitialVisible) {
                interceptor.interstitialAdManager.showAd(config.getName(), new InterstitialAdCallbacks(onInterstitialFailedToShow, onInterstitialClosed, onInterstitialClicked));
            }
        }
        return Unit.INSTANCE;
    }
}
