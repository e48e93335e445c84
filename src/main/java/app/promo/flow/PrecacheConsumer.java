/*
 * Precaches one interstitial promo against an activity. It first attaches the controller's
 * interceptor for the promo type when one is registered, then dispatches a PROMO_PRECACHE action
 * with the promo config.
 */
package app.promo.flow;

import android.app.Activity;

import app.promo.action.PromoAction;
import app.promo.action.impl.InterstitialPromo;
import io.reactivex.functions.Consumer;

public final class PrecacheConsumer<T> implements Consumer<Activity> {
    @Override
    public void accept(Activity activity) {
        try {
            PromoControllerImpl.setupInterceptor(controller, promo);
            promo.actionDispatcher.onPromoAction(PromoAction.PROMO_PRECACHE, promo.config);
        } catch (RuntimeException error) {
            PromoControllerImpl.logError(controller, "Failed to cache interstitial promo with name '" + promo.getName() + "'.", error);
        }
    }

    public PrecacheConsumer(PromoControllerImpl controller, InterstitialPromo promo) {
        super();
        this.controller = controller;
        this.promo = promo;
    }


    public final PromoControllerImpl controller;
    public final InterstitialPromo promo;
}
