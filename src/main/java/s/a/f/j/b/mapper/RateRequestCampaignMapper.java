/*
 * Builds a RateRequestCampaign from a finished promo template and the rate URL of the captured
 * entity, so it can serve as the factory for CampaignMapper.mapCampaign.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity;

import app.campaign.model.CampaignData;
import app.campaign.model.types.RateRequestCampaign;
import s.a.f.j.a.a.promo.PromoTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateRequestCampaignMapper extends Lambda<RateRequestCampaign> implements Function1<PromoTemplate, RateRequestCampaign> {

    public final CampaignData dependencies;

    public final RateRequestCustomCampaignEntity entity;

    public RateRequestCampaignMapper(CampaignData dependencies, RateRequestCustomCampaignEntity entity) {
        super(1);
        this.dependencies = dependencies;
        this.entity = entity;
    }

    public final RateRequestCampaign invoke(PromoTemplate promoTemplate) {
        Intrinsics.checkNotNullParameter(promoTemplate, "promoTemplate");
        // The values 2 and 1 are fixed and the same for every campaign this mapper builds; only
        // the template and the rate URL vary between calls.
        return new RateRequestCampaign(this.dependencies, promoTemplate, 2, 1, this.entity.getRateUrl());
    }
}
