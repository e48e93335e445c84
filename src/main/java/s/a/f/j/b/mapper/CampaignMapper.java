/*
 * Turns a campaign entity into a campaign model. mapCampaign looks up the entity's linked promo
 * template by id, converts that template and each of its creatives into model objects, and hands
 * the finished PromoTemplate to a caller-supplied factory that builds the concrete campaign. When
 * the id is absent from the map, it logs a warning and returns null instead of throwing. Enum
 * values are translated by the source enum's ordinal position, and an unknown ordinal throws
 * NoWhenBranchMatchedException.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity;
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity;
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity;
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity;
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity;
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity;
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity;
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity;

import java.util.ArrayList;
import java.util.Map;

import app.campaign.model.CampaignResponse;
import app.creative.Creative2;
import app.creative.CreativeData;
import app.creative.CreativeType;
import app.creative.kind.BannerCreative;
import app.creative.kind.HtmlCreative;
import app.creative.kind.NotificationCreative;
import app.creative.kind.SystemAlertCreative;
import s.a.f.j.a.a.promo.PromoTemplate;
import s.a.f.j.a.a.promo.PromoTemplateType;
import app.logging.Logger2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CampaignMapper {

    public final PlacementMapper placementMapper;

    public final PromoTemplateMapper promoTemplateMapper;

    public final SegmentMapper segmentMapper;

    public final LimitMapper limitMapper;

    public final Logger2 logger;

    /**
     * Each of the five collaborators is checked for null before any field is set, and the first
     * null one makes the constructor throw, naming that parameter.
     */
    public CampaignMapper(PlacementMapper placementMapper, PromoTemplateMapper promoTemplateMapper, SegmentMapper segmentMapper, LimitMapper limitMapper, Logger2 logger) {
        Intrinsics.checkNotNullParameter(placementMapper, "placementMapper");
        Intrinsics.checkNotNullParameter(promoTemplateMapper, "promoTemplateMapper");
        Intrinsics.checkNotNullParameter(segmentMapper, "segmentMapper");
        Intrinsics.checkNotNullParameter(limitMapper, "limitMapper");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.placementMapper = placementMapper;
        this.promoTemplateMapper = promoTemplateMapper;
        this.segmentMapper = segmentMapper;
        this.limitMapper = limitMapper;
        this.logger = logger;
    }

    /**
     * Warns under the "CampaignMapper" tag, the same tag as the direct call in mapCampaign.
     */
    public final void log(String str) {
        this.logger.warn("CampaignMapper", str);
    }

    /**
     * Maps the promo template linked by the campaign entity and builds the campaign from it,
     * or returns null when the template can't be found.
     */
    public final <CampaignT extends CampaignResponse, CampaignEntityT extends PromoTemplateCampaignEntity> CampaignT mapCampaign(Map<String, ? extends PromoTemplateEntity> promoTemplates,
            CampaignEntityT entity, Function1<? super PromoTemplate, ? extends CampaignT> factory) {
        // The campaign entity must carry a non-null template link; the link's id is the key into
        // promoTemplates, the caller's map of template entities.
        PromoTemplateLinkEntity promoTemplateLink = entity.getPromoTemplateLink();
        String id = promoTemplateLink.getId();
        PromoTemplateEntity templateEntity = promoTemplates.get(id);
        // Warns with the entity class's simple name and the id, e.g. "Can't find
        // PromoTemplateEntity with id: 'abc'. Skipping it."; execution continues, and the null
        // result is handled below.
        if (templateEntity == null) {
            String message = new StringBuilder("Can't find ").append(Reflection.getOrCreateKotlinClass(PromoTemplateEntity.class).getSimpleName())
                    .append(" with id: '").append(id).append("'. Skipping it.").toString();
            this.logger.warn("CampaignMapper", message);
        }
        PromoTemplate promoTemplate;
        if (templateEntity != null) {
            String templateId = templateEntity.getId();
            String templateName = templateEntity.getName();
            String templateSlug = templateEntity.getSlug();
            // The template type is chosen by ordinal position, so entity ordinal 0 becomes PROMO
            // and 1 becomes NOTIFICATION; reordering or adding constants in the entity's enum
            // changes or breaks this mapping, and any ordinal past 1 throws
            // NoWhenBranchMatchedException.
            int ordinal = templateEntity.getType().ordinal();
            PromoTemplateType templateType;
            if (ordinal == 0) {
                templateType = PromoTemplateType.PROMO;
            } else if (ordinal == 1) {
                templateType = PromoTemplateType.NOTIFICATION;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            Iterable creatives = templateEntity.getCreatives();
            // A null creative collection is treated as empty, which gives a template with no
            // creatives rather than a failure.
            if (creatives == null) {
                creatives = EmptyList.INSTANCE;
            }
            // The helper call's result serves only as the list's initial capacity; the list still
            // grows as creatives are added.
            ArrayList<Creative2> creativeList = new ArrayList<>(x.a.b0.b.a_2.S(creatives, 10));
            for (CreativeEntity creativeEntity : (Iterable<CreativeEntity>) creatives) {
                String creativeId = creativeEntity.getId();
                String creativeName = creativeEntity.getName();
                String creativeSlug = creativeEntity.getSlug();
                // Creative type also follows ordinal order: 0 system alert, 1 notification alert,
                // 2 image banner, 3 in-app HTML; any other value throws.
                int typeOrdinal = creativeEntity.getType().ordinal();
                CreativeType creativeType;
                if (typeOrdinal == 0) {
                    creativeType = CreativeType.SYSTEM_ALERT;
                } else if (typeOrdinal == 1) {
                    creativeType = CreativeType.NOTIFICATION_ALERT;
                } else if (typeOrdinal == 2) {
                    creativeType = CreativeType.IMAGE_BANNER;
                } else if (typeOrdinal == 3) {
                    creativeType = CreativeType.INAPP_HTML;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String language = creativeEntity.getLanguage();
                CreativeData creativeData = new CreativeData(creativeId, creativeName, creativeSlug, creativeType, language);
                // The same ordinal picks the concrete creative class, so each entity must be an
                // instance of the subclass that matches its type (e.g. ordinal 2 must be a
                // BannerCreativeEntity), or the cast throws ClassCastException.
                int kindOrdinal = creativeEntity.getType().ordinal();
                Creative2 creative;
                if (kindOrdinal == 0) {
                    SystemAlertCreativeEntity systemAlertEntity = (SystemAlertCreativeEntity) creativeEntity;
                    String titleText = systemAlertEntity.getTitleText();
                    String bodyText = systemAlertEntity.getBodyText();
                    String actionButtonText = systemAlertEntity.getActionButtonText();
                    String closeButtonText = systemAlertEntity.getCloseButtonText();
                    creative = new SystemAlertCreative(creativeData, titleText, bodyText, actionButtonText, closeButtonText);
                } else if (kindOrdinal == 1) {
                    NotificationCreativeEntity notificationEntity = (NotificationCreativeEntity) creativeEntity;
                    String titleText = notificationEntity.getTitleText();
                    String bodyText = notificationEntity.getBodyText();
                    String closeButtonText = notificationEntity.getCloseButtonText();
                    creative = new NotificationCreative(creativeData, titleText, bodyText, closeButtonText);
                } else if (kindOrdinal == 2) {
                    String bannerImageUrl = ((BannerCreativeEntity) creativeEntity).getBannerImageUrl();
                    creative = new BannerCreative(creativeData, bannerImageUrl);
                } else if (kindOrdinal == 3) {
                    String htmlUrl = ((HtmlCreativeEntity) creativeEntity).getHtmlUrl();
                    creative = new HtmlCreative(creativeData, htmlUrl);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Creatives keep their source order, which PromoTemplate.equals takes into account
                // when comparing lists.
                creativeList.add(creative);
            }
            promoTemplate = new PromoTemplate(templateId, templateName, templateSlug, templateType, creativeList);
        } else {
            promoTemplate = null;
        }
        // Reached only when the template id was absent, since every other failure above throws;
        // the message names both the template id and the campaign id.
        if (promoTemplate == null) {
            log(new StringBuilder("Can't parse promo template with id '").append(entity.getPromoTemplateLink().getId())
                    .append("' for campaign with id '").append(entity.getId()).append('\'').toString());
        }
        // The factory runs only with a complete template; a null return tells the caller this
        // campaign was skipped.
        return promoTemplate != null ? factory.invoke(promoTemplate) : null;
    }
}
