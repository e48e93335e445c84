/*
 * Decodes a cross-promo campaign, chosen by the cross-promo type value as its class serial name.
 * Its constructor matches ExternalCampaignEntity's property for property: a required promo
 * template link and load timeout, an optional preCacheStep, and a required url read under the key
 * url. Only the serial name and the reported type set the two apart, so a JSON entry decodes into
 * one class or the other by its type value alone. The link lists default to null when their keys
 * are missing.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A cross-promo campaign for another of the maker's apps, as the config gives it.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_CROSS_PROMO)
internal class LanviTecCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(CampaignEntity.JSON_KEY_TARGET_USERS)
    override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(CampaignEntity.JSON_KEY_PLACEMENT_LINKS)
    override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_SEGMENT_LINKS)
    override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_LIMIT_LINKS)
    override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName(PromoTemplateCampaignEntity.JSON_KEY_PROMO_TEMPLATE_LINK)
    override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName(LoadableCampaignEntity.JSON_KEY_LOAD_TIMEOUT_SECONDS)
    override val loadTimeoutSeconds: Int,
    @SerialName(LoadableCampaignEntity.JSON_KEY_PRE_CACHE_STEP)
    override val preCacheStep: Int? = null,
    val url: String
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {

    /**
     * This getter has no backing field and is skipped by serialization, so every instance reports
     * CROSS_PROMO, fixed by the class and not by the JSON.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.CROSS_PROMO
}
