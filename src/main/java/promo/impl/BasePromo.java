/*
 * Holds the state shared by every promo type. The constructor copies the name, priority, handlers,
 * limit handlers and targeting out of the config and its campaign, and it builds the params map
 * once. Subclasses pass in their fixed type and add their own creative fields, and each getter
 * here returns one of these final fields.
 */
package promo.impl;

import android.net.UrlQuerySanitizer;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.campaign.model.CampaignResponse;
import app.campaign.model.TargetUsers;
import app.campaign.model.types.LanviTecCampaign;
import promo.handler.PromoHandler;
import promo.limit.PromoLimitHandler;

public abstract class BasePromo implements TargetedPromo {

    public final PromoType promoType;
    public final PromoConfig promoConfig;
    public final String name;
    /**
     * These are the same list objects the config holds, not copies, so changes to them show in
     * every promo built from that config.
     */
    public final List<PromoHandler> handlers;
    public final List<PromoLimitHandler> limitHandlers;
    /**
     * Taken from the campaign's cardinality value.
     */
    public final int priority;
    public final Map<String, String> params;
    public final TargetUsers targeting;

    public BasePromo(@NotNull PromoType promoType, @NotNull PromoConfig promoConfigData) {
        this.promoType = promoType;
        this.promoConfig = promoConfigData;
        this.name = promoConfigData.campaign.getData().name;
        this.handlers = promoConfigData.promoHandlers;
        this.limitHandlers = promoConfigData.promoLimitHandlers;
        this.priority = promoConfigData.campaign.getData().cardinality;
        final CampaignResponse campaign = promoConfigData.campaign;

        // `campaign_slug` is set for every campaign; `recipient_app` only for cross-promo
        // campaigns, taken from the "id" query parameter of the campaign's url.
        final Map<String, String> params = new LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so campaign_slug comes before recipient_app when
        // the map is iterated.
        params.put("campaign_slug", campaign.getData().slug);
        // UrlQuerySanitizer returns null when the url has no id parameter, and the key is then
        // left out instead of being stored as null.
        String recipientApp = (campaign instanceof LanviTecCampaign) ?
                new UrlQuerySanitizer(((LanviTecCampaign) campaign).url).getValue("id") :
                null;
        if (recipientApp != null) {
            params.put("recipient_app", recipientApp);
        }
        this.params = params;
        this.targeting = promoConfigData.campaign.getData().targetUsers;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public TargetUsers getTargeting() {
        return targeting;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<PromoLimitHandler> getLimitHandlers() {
        return limitHandlers;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PromoType getPromoType() {
        return promoType;
    }

    @Override
    public List<PromoHandler> getHandlers() {
        return handlers;
    }

}
