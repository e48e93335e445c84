/*
 * Handles a custom promo that reaches show: it logs a warning naming the campaign and its payload,
 * then reports failure to show, never displaying anything itself.
 */
package app.promo.action.impl;

import android.app.Activity;

import app.logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomPromo extends PromoBase<promo.impl.CustomPromo> {
    public static final Companion Companion = new Companion(null);
    public final Logger2 logger;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public CustomPromo(promo.impl.CustomPromo config, String relatedCampaignId, Logger2 logger) {
        super(config, relatedCampaignId);
        this.logger = logger;
    }

    @Override
    public void show(Activity activity) {
        this.logger.warn("CustomPromo", "Custom campaign wasn't intercepted and failed to show. Campaign name: '"
                + this.config.getName() + "', custom type: '" + this.config.getPayload() + "'.");
        // The failure goes through the action dispatcher, so the listener and interceptor both see
        // it.
        notifyFailedToShow();
    }
}
