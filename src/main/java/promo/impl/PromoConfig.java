/*
 * Bundles a campaign with the event handlers and limit handlers that BasePromo reads when a promo
 * is built.
 */
package promo.impl;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.campaign.model.CampaignResponse;
import promo.handler.PromoHandler;
import promo.limit.PromoLimitHandler;

public final class PromoConfig {

    public final CampaignResponse campaign;
    public final List<PromoHandler> promoHandlers;
    public final List<PromoLimitHandler> promoLimitHandlers;

    public PromoConfig(@NotNull CampaignResponse campaign,
                       @NotNull List<? extends PromoHandler> promoHandlers,
                       @NotNull List<? extends PromoLimitHandler> promoLimitHandlers) {
        this.campaign = campaign;
        // The casts only widen the element type and keep the caller's list objects, so every promo
        // built from this config shares those lists.
        this.promoHandlers = (List<PromoHandler>) promoHandlers;
        this.promoLimitHandlers = (List<PromoLimitHandler>) promoLimitHandlers;
    }

}
