/*
 * Decodes a rate-request campaign, chosen by the custom rate request type value as its class
 * serial name. It extends PromoTemplateCampaignEntity without LoadableCampaignEntity, so no load
 * timeout is read. Besides the promo template link, it requires rate_url, mapped onto rateUrl, and
 * decoding fails when either is missing. The link lists default to null. Keys without @SerialName,
 * such as id and cardinality, use the property name.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A campaign asking for a rating on its own screen, as the config gives it.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_RATE_REQUEST_CUSTOM)
internal class RateRequestCustomCampaignEntity(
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
    @SerialName("rate_url")
    val rateUrl: String
) : PromoTemplateCampaignEntity() {

    /**
     * This property has no backing field, so it is neither read nor written by serialization, and
     * it always yields RATE_REQUEST_CUSTOM.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_CUSTOM
}
