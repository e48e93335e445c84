/*
 * Decodes a placement with two required ints, read from starting_from and repeat_every.
 * event_params is optional and defaults to null. Of the placement types, only this one declares
 * these two keys, and it carries no class @SerialName.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows on the startingFrom-th occurrence of the event and every repeatEvery-th one after it.
 */
@Serializable
internal class RepeatedPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName("event_name")
    override val eventName: String,
    @SerialName("event_params")
    override val eventParams: Map<String, String>? = null,
    @SerialName("starting_from")
    val startingFrom: Int,
    @SerialName("repeat_every")
    val repeatEvery: Int
) : PlacementEntity() {

    /**
     * This property has no backing field and is skipped by serialization, so REPEATED is set by
     * the class and not by the JSON.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.REPEATED
}
