package app.campaign.model.types;

import app.campaign.model.CampaignData;
import app.campaign.model.CampaignResponse;

/**
 * A campaign that asks for a rating through the store's own review flow.
 */
public final class RateRequestNativeCampaign implements CampaignResponse {
    public final CampaignData data;

    public RateRequestNativeCampaign(CampaignData data) {
        this.data = data;
    }

    @Override
    public CampaignData getData() {
        return data;
    }
}
