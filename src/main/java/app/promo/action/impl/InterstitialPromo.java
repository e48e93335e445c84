/*
 * Handles an interstitial promo that reaches show: it logs a warning naming the campaign, then
 * reports failure to show, never displaying anything itself.
 */
package app.promo.action.impl;

import android.app.Activity;

import app.logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class InterstitialPromo extends PromoBase<promo.impl.InterstitialPromo> {
    public static final Companion Companion = new Companion(null);
    public final Logger2 logger;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public InterstitialPromo(promo.impl.InterstitialPromo config, String relatedCampaignId, Logger2 logger) {
        super(config, relatedCampaignId);
        this.logger = logger;
    }

    @Override
    public void show(Activity activity) {
        this.logger.warn("InterstitialPromo", "Interstitial campaign wasn't intercepted and failed to show. Campaign name: '"
                + this.config.getName() + "'.");
        // The failure goes through the action dispatcher, so the listener and interceptor both see
        // it.
        notifyFailedToShow();
    }
}
