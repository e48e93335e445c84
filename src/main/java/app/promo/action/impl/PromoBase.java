/*
 * Common core of the promos: it holds the config and campaign id and routes each promo action
 * through ActionDispatcher. The dispatcher notifies the optional listener first, then hands the
 * action to the optional interceptor, and depending on the interceptor's result passes it on to
 * ActivityTracker. notifyImpression stores the activity weakly before dispatching
 * PROMO_IMPRESSION. The tracker reacts only to that action, calling the subclass's show on the
 * stored activity, or reporting failure to show when the activity is gone.
 */
package app.promo.action.impl;

import android.app.Activity;

import com.facebook.login.t_2;
import com.dradario.custompromos.promos.promo.PromoType;

import java.lang.ref.WeakReference;
import java.util.List;

import app.promo.action.PromoAction;
import app.promo.action.PromoActionListener;
import promo.Promo;
import promo.flow.PromoFlowController;
import promo.handler.PromoHandler;

public abstract class PromoBase<T extends Promo> {
    public final T config;
    public final String relatedCampaignId;
    public final ActionDispatcher actionDispatcher;
    public final ActivityTracker activityTracker;
    /**
     * Both may stay null; the dispatcher skips a missing listener and treats a missing interceptor
     * as having returned no result.
     */
    public PromoFlowController interceptor;
    public PromoActionListener listener;

    public PromoBase(T promoConfig, String relatedCampaignId) {
        this.config = promoConfig;
        this.relatedCampaignId = relatedCampaignId;
        this.activityTracker = new ActivityTracker();
        this.actionDispatcher = new ActionDispatcher();
    }

    public final List<PromoHandler> getRules() {
        return this.config.getHandlers();
    }

    public final String getName() {
        return this.config.getName();
    }

    public final PromoType getType() {
        return this.config.getPromoType();
    }

    public abstract void show(Activity activity);

    /**
     * Only dispatches PROMO_CLOSED; closing any screen or dialog is left to the subclass.
     */
    public final void close() {
        this.actionDispatcher.onPromoAction(PromoAction.PROMO_CLOSED, this.config);
    }

    public final void notifyFailedToShow() {
        this.actionDispatcher.onPromoAction(PromoAction.PROMO_FAILED_TO_SHOW, this.config);
    }

    /**
     * The reference is stored before dispatching because the tracker reads it during this same
     * call.
     */
    public final void notifyImpression(Activity activity) {
        this.activityTracker.activityRef = new WeakReference<>(activity);
        this.actionDispatcher.onPromoAction(PromoAction.PROMO_IMPRESSION, this.config);
    }

    public final class ActionDispatcher extends PromoActionListener {
        @Override
        public void onPromoAction(PromoAction promoAction, Promo promoConfig) {
            // The listener hears every action, including one the interceptor goes on to consume.
            PromoActionListener listener = PromoBase.this.listener;
            if (listener != null) {
                listener.onPromoAction(promoAction, promoConfig);
            }
            PromoFlowController interceptor = PromoBase.this.interceptor;
            PromoFlowController.PromoActionResult result;
            if (interceptor != null) {
                // The interceptor receives PromoCallbacks built from the config and this
                // dispatcher.
                result = interceptor.handleAction(promoAction, promoConfig, new PromoFlowController.PromoCallbacks(promoConfig, this));
            } else {
                result = null;
            }
            // the tracker only acts when the interceptor did not consume the action
            if (!t_2.i0(result != null ? Boolean.valueOf(result == PromoFlowController.PromoActionResult.ACTION_CONSUMED) : null)) {
                PromoBase.this.activityTracker.onPromoAction(promoAction, promoConfig);
            }
        }
    }

    public final class ActivityTracker extends PromoActionListener {
        /**
         * Set only by notifyImpression and held weakly, so an activity collected before the
         * impression is handled leads to failure to show.
         */
        public WeakReference<Activity> activityRef;

        @Override
        public void onPromoAction(PromoAction promoAction, Promo promoConfig) {
            Activity activity;
            // an impression shows the promo on the remembered activity
            if (promoAction == PromoAction.PROMO_IMPRESSION) {
                WeakReference<Activity> it = this.activityRef;
                // Failure re-enters the dispatcher; the tracker ignores PROMO_FAILED_TO_SHOW, so
                // this does not loop.
                if (it == null || (activity = it.get()) == null) {
                    PromoBase.this.notifyFailedToShow();
                } else {
                    PromoBase.this.show(activity);
                }
            }
        }
    }
}
