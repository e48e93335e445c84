/*
 * Holds one campaign of the kind kotlinx.serialization names "request_push_native", the name it
 * writes and matches as the type discriminator when the class is handled polymorphically as a
 * CampaignEntity. Decoding fills the constructor properties from JSON keys, reading target_users,
 * ad_placements, segments and limits under those renamed keys and the rest under their own names.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties from id through cardinality have no defaults, so input lacking any of them fails with
 * a MissingFieldException, while an absent link list decodes as null; cardinality is the only var,
 * so it can change after decoding.
 */
@Serializable
@SerialName("request_push_native")
internal class PushRequestNativeCampaignEntity(

    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,

    @SerialName("target_users")
    override val targetUsers: CampaignTargetUsersEntity,

    override var cardinality: Int,

    @SerialName("ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,

    @SerialName("segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,

    @SerialName("limits")
    override val limitLinks: List<LimitLinkEntity>? = null

) : CampaignEntity() {

    /**
     * A getter without a backing field is not serialized, so type always reads RATE_REQUEST_NATIVE
     * whatever the input holds.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_NATIVE

}
