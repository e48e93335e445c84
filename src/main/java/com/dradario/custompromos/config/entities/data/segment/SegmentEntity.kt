/*
 * Holds a serializable segment whose id, name and slug are non-null and use the shared JSON keys,
 * so decoding fails when any key is missing.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SegmentEntity(
    @SerialName(BaseSegmentEntity.JSON_KEY_ID)
    override val id: String,
    @SerialName(BaseSegmentEntity.JSON_KEY_NAME)
    override val name: String,
    @SerialName(BaseSegmentEntity.JSON_KEY_SLUG)
    override val slug: String
) : BaseSegmentEntity()
