/*
 * Decodes a placement whose event_numbers list is required, while event_params may be missing and
 * then holds null. Unlike the campaign types, it has no class @SerialName. Of the placement types,
 * only this one declares the event_numbers key.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows on the listed occurrences of the event, e.g. its 1st and 5th.
 */
@Serializable
internal class FixedSetPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName("event_name")
    override val eventName: String,
    @SerialName("event_params")
    override val eventParams: Map<String, String>? = null,
    @SerialName("event_numbers")
    val eventNumbers: List<Int>
) : PlacementEntity() {

    /**
     * This getter has no backing field, so it is not read from JSON, and FIXED_SET follows from
     * the class.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.FIXED_SET
}
