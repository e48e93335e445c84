/*
 * Custom promo that takes its payload and extras from the custom campaign passed in, alongside the
 * shared config.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import app.campaign.model.types.CustomCampaign;

public final class CustomPromoImpl extends BasePromo implements CustomPromo {

    public final String payload;
    public final Map<String, Object> extras;

    public CustomPromoImpl(@NotNull PromoConfig promoConfigData,
                           @NotNull CustomCampaign campaign) {
        super(PromoType.CUSTOM_PROMO, promoConfigData);
        // Read from the campaign argument, which is a separate parameter from the config's
        // campaign.
        this.payload = campaign.payload;
        this.extras = campaign.extras;
    }

    @Override
    public String getPayload() {
        return payload;
    }

}
