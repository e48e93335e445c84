/*
 * Builds a SubscriptionCampaign from a finished promo template plus the captured entity's load
 * timeout and pre-cache step, so it can serve as a factory for CampaignMapper.mapCampaign.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity;

import app.campaign.model.CampaignData;
import app.campaign.model.types.SubscriptionCampaign;
import s.a.f.j.a.a.promo.PromoTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionCampaignMapper extends Lambda<SubscriptionCampaign> implements Function1<PromoTemplate, SubscriptionCampaign> {

    public final CampaignData dependencies;

    public final SubscriptionCampaignEntity entity;

    public SubscriptionCampaignMapper(CampaignData dependencies, SubscriptionCampaignEntity entity) {
        super(1);
        this.dependencies = dependencies;
        this.entity = entity;
    }

    public final SubscriptionCampaign invoke(PromoTemplate promoTemplate) {
        Intrinsics.checkNotNullParameter(promoTemplate, "promoTemplate");
        // Unlike the external and LanviTec mappers, no URL is passed; entity values are read on
        // each call, so they reflect the entity's state at invoke time rather than at
        // construction.
        return new SubscriptionCampaign(this.dependencies, promoTemplate, this.entity.getLoadTimeoutSeconds(), this.entity.getPreCacheStep());
    }
}
