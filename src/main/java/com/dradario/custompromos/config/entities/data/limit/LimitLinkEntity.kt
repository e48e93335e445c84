package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A campaign's link to a limit: the limit's id, name and slug, all required when decoding.
 */
@Serializable
internal class LimitLinkEntity(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("slug")
    val slug: String
)
