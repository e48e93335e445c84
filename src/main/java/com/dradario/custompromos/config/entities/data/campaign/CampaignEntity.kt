/*
 * Defines the common shape of a campaign: id, name, slug, placement, limit and segment links,
 * type, status, target audience and a mutable cardinality. Because it is abstract and
 * @Polymorphic, kotlinx.serialization handles it through a registered concrete subclass chosen at
 * run time, and that subclass supplies every value.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
internal abstract class CampaignEntity {

    companion object {
        internal const val JSON_KEY_ID = "id"
        internal const val JSON_KEY_NAME = "name"
        internal const val JSON_KEY_SLUG = "slug"
        internal const val JSON_KEY_PLACEMENT_LINKS = "ad_placements"
        internal const val JSON_KEY_STATUS = "status"
        internal const val JSON_KEY_TARGET_USERS = "target_users"
        internal const val JSON_KEY_LIMIT_LINKS = "limits"
        internal const val JSON_KEY_SEGMENT_LINKS = "segments"
        internal const val JSON_KEY_CARDINALITY = "cardinality"
    }

    abstract val id: String

    abstract val name: String

    abstract val slug: String

    /**
     * Nullable, so a campaign can have no placement list at all, which is distinct from an empty
     * list.
     */
    abstract val placementLinks: List<PlacementLinkEntity>?

    abstract val type: CampaignTypeEntity

    abstract val status: CampaignStatusEntity

    abstract val targetUsers: CampaignTargetUsersEntity

    /**
     * Also nullable, like the segment links below, so absent and empty lists stay distinguishable.
     */
    abstract val limitLinks: List<LimitLinkEntity>?

    abstract val segmentLinks: List<SegmentLinkEntity>?

    abstract var cardinality: Int
}
