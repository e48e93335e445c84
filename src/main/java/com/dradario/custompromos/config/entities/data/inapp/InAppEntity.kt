package com.dradario.custompromos.config.entities.data.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An in-app product from the config: its store id and product type.
 */
@Serializable
internal class InAppEntity(
    @SerialName("product_id")
    val productId: String,
    @SerialName("product_type")
    val productType: String
)
