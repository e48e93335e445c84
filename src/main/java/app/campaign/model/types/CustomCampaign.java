package app.campaign.model.types;

import java.util.Map;

import app.campaign.model.CampaignData;
import app.campaign.model.CampaignResponse;

/**
 * A campaign that the app handles itself: payload names the custom type, extras carry its
 * parameters.
 */
public final class CustomCampaign implements CampaignResponse {
    public final CampaignData data;
    public final String payload;
    public final Map<String, Object> extras;

    public CustomCampaign(CampaignData data, String payload, Map<String, Object> extras) {
        this.data = data;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public CampaignData getData() {
        return data;
    }
}
