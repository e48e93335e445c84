/*
 * Builds a LanviTecCampaign from a finished promo template plus the entity's load timeout,
 * pre-cache step and URL, read fresh on each invoke call; as a Function1 over PromoTemplate, it
 * fits CampaignMapper.mapCampaign's factory parameter.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity;

import app.campaign.model.CampaignData;
import app.campaign.model.types.LanviTecCampaign;
import s.a.f.j.a.a.promo.PromoTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanviTecTemplateMapper extends Lambda<LanviTecCampaign> implements Function1<PromoTemplate, LanviTecCampaign> {

    public final CampaignData dependencies;

    public final LanviTecCampaignEntity entity;

    /**
     * super(1) records a single-argument arity for the Kotlin Lambda base; neither argument is
     * null-checked, so a null entity surfaces only inside invoke.
     */
    public LanviTecTemplateMapper(CampaignData dependencies, LanviTecCampaignEntity entity) {
        super(1);
        this.dependencies = dependencies;
        this.entity = entity;
    }

    public final LanviTecCampaign invoke(PromoTemplate promoTemplate) {
        Intrinsics.checkNotNullParameter(promoTemplate, "promoTemplate");
        CampaignData campaignData = this.dependencies;
        long loadTimeoutSeconds = this.entity.getLoadTimeoutSeconds();
        Integer preCacheStep = this.entity.getPreCacheStep();
        String url = this.entity.getUrl();
        return new LanviTecCampaign(campaignData, promoTemplate, loadTimeoutSeconds, preCacheStep, url);
    }
}
