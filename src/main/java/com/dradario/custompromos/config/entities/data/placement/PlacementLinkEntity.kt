package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A campaign's link to a placement: the placement's id, name and slug, all required when decoding.
 */
@Serializable
internal class PlacementLinkEntity(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("slug")
    val slug: String
)
