/*
 * Has the same three non-null fields and JSON keys as SegmentEntity but is a separate type, so
 * link segments decode into their own class.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SegmentLinkEntity(
    @SerialName(BaseSegmentEntity.JSON_KEY_ID)
    override val id: String,
    @SerialName(BaseSegmentEntity.JSON_KEY_NAME)
    override val name: String,
    @SerialName(BaseSegmentEntity.JSON_KEY_SLUG)
    override val slug: String
) : BaseSegmentEntity()
