/*
 * Builds a NotificationCampaign from a finished promo template and the captured campaign data,
 * with no campaign entity needed; it fits CampaignMapper.mapCampaign's factory parameter.
 */
package s.a.f.j.b.mapper;

import app.campaign.model.CampaignData;
import app.campaign.model.types.NotificationCampaign;
import s.a.f.j.a.a.promo.PromoTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleCampaignMapper extends Lambda<NotificationCampaign> implements Function1<PromoTemplate, NotificationCampaign> {

    public final CampaignData dependencies;

    public SimpleCampaignMapper(CampaignData dependencies) {
        super(1);
        this.dependencies = dependencies;
    }

    public final NotificationCampaign invoke(PromoTemplate promoTemplate) {
        Intrinsics.checkNotNullParameter(promoTemplate, "promoTemplate");
        // Passes the fixed values 2 and 1 on every call, the same pair RateRequestCampaignMapper
        // uses.
        return new NotificationCampaign(this.dependencies, promoTemplate, 2, 1);
    }
}
