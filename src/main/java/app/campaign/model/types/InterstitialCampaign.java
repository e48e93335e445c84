package app.campaign.model.types;

import app.campaign.model.CampaignData;
import app.campaign.model.TimedCampaignData;

/**
 * An interstitial ad campaign: how long its ad may load and how often it is cached ahead.
 */
public final class InterstitialCampaign implements TimedCampaignData {
    public final CampaignData data;
    public final long loadTimeoutSeconds;
    public final Integer preCacheStep;

    public InterstitialCampaign(CampaignData data, long loadTimeoutSeconds, Integer preCacheStep) {
        this.data = data;
        this.loadTimeoutSeconds = loadTimeoutSeconds;
        this.preCacheStep = preCacheStep;
    }

    @Override
    public CampaignData getData() {
        return data;
    }

    /** Seconds the promo may take to load before it is given up. */
    @Override
    public int getLoadTimeoutSeconds() {
        return (int) loadTimeoutSeconds;
    }
}
