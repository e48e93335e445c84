/*
 * Shows one chosen promo on an activity, unless the controller's showingPromoName records that
 * another promo is already showing.
 */
package app.promo.flow;

import android.app.Activity;

import app.promo.action.impl.PromoBase;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class ShowPromoConsumer<T> implements Consumer<Activity> {
    @Override
    public void accept(Activity activity) {
        // A non-null name blocks this show; the task is dropped with a warning and is not retried.
        String currentPromoName = controller.showingPromoName.get();
        if (currentPromoName != null) {
            PromoControllerImpl owner = controller;
            String message = "Can't show promo with name '" + this.promo.getName() + "'. Other promo is showing: '" + currentPromoName + '\'';
            owner.logger.warn("PromoControllerImpl", message);
        } else {
            PromoControllerImpl.logInfo(controller, "Showing promo with name '" + this.promo.getName() + '\'');

            // Attaches the interceptor, merges the parameters built by the controller into the
            // promo config's params, then reports the impression.
            try {
                PromoControllerImpl.setupInterceptor(controller, promo);
                promo.config.getParams().putAll(params);
                promo.notifyImpression(activity);
            } catch (RuntimeException error) {
                PromoControllerImpl.logError(controller, "Failed to show promo with name '" + promo.getName() + "'.", error);
                PromoControllerImpl.clearShowingPromo(controller);
            }
        }
    }

    public ShowPromoConsumer(PromoControllerImpl controller, PromoBase promo, Map params) {
        super();
        this.controller = controller;
        this.promo = promo;
        this.params = params;
    }


    public final PromoControllerImpl controller;
    public final PromoBase promo;
    public final Map params;
}
