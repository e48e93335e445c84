/*
 * Builds an ExternalCampaign from a finished promo template, taking the load timeout, pre-cache
 * step and URL from the entity captured at construction; as a Function1 over PromoTemplate, it
 * fits the factory parameter of CampaignMapper.mapCampaign.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity;

import app.campaign.model.CampaignData;
import app.campaign.model.types.ExternalCampaign;
import s.a.f.j.a.a.promo.PromoTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalCampaignMapper extends Lambda<ExternalCampaign> implements Function1<PromoTemplate, ExternalCampaign> {

    public final CampaignData dependencies;

    public final ExternalCampaignEntity entity;

    /**
     * super(1) declares an arity of one for the Kotlin Lambda base; neither argument is
     * null-checked, so a null entity fails only when invoke reads from it.
     */
    public ExternalCampaignMapper(CampaignData dependencies, ExternalCampaignEntity entity) {
        super(1);
        this.dependencies = dependencies;
        this.entity = entity;
    }

    public final ExternalCampaign invoke(PromoTemplate promoTemplate) {
        Intrinsics.checkNotNullParameter(promoTemplate, "promoTemplate");
        CampaignData campaignData = this.dependencies;
        long loadTimeoutSeconds = this.entity.getLoadTimeoutSeconds();
        Integer preCacheStep = this.entity.getPreCacheStep();
        String url = this.entity.getUrl();
        return new ExternalCampaign(campaignData, promoTemplate, loadTimeoutSeconds, preCacheStep, url);
    }
}
