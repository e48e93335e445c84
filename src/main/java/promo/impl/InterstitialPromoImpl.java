/*
 * Interstitial promo whose timeout comes from the campaign's load timeout and whose pre-cache step
 * is given by the caller.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import app.campaign.model.types.InterstitialCampaign;

public final class InterstitialPromoImpl extends BasePromo implements InterstitialPromo {

    public final int preCacheStep;
    public final long timeoutSeconds;

    public InterstitialPromoImpl(@NotNull PromoConfig promoConfigData,
                                 @NotNull InterstitialCampaign campaign, int preCacheStep) {
        super(PromoType.INTERSTITIAL, promoConfigData);
        this.preCacheStep = preCacheStep;
        // Stored as the campaign states it, with no unit conversion here.
        this.timeoutSeconds = campaign.loadTimeoutSeconds;
    }

    @Override
    public int getPreCacheStep() {
        return preCacheStep;
    }

    @Override
    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

}
