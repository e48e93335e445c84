package app.campaign.model.types;

import app.campaign.model.CampaignData;
import app.campaign.model.RulesCampaignData;
import app.campaign.model.TimedCampaignData;
import s.a.f.j.a.a.promo.PromoTemplate;

/**
 * A campaign that offers the subscription through its promo template.
 */
public final class SubscriptionCampaign implements RulesCampaignData, TimedCampaignData {
    public final CampaignData data;
    public final PromoTemplate rules;
    public final long loadTimeoutSeconds;
    public final Integer preCacheStep;

    public SubscriptionCampaign(CampaignData data, PromoTemplate rules, long loadTimeoutSeconds, Integer preCacheStep) {
        this.data = data;
        this.rules = rules;
        this.loadTimeoutSeconds = loadTimeoutSeconds;
        this.preCacheStep = preCacheStep;
    }

    @Override
    public CampaignData getData() {
        return data;
    }

    @Override
    public PromoTemplate getRules() {
        return rules;
    }

    /** Seconds the promo may take to load before it is given up. */
    @Override
    public int getLoadTimeoutSeconds() {
        return (int) loadTimeoutSeconds;
    }
}
