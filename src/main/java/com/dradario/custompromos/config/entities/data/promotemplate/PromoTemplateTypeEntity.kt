/*
 * Enum entries serialize by their upper-case names; the lower-case constants are the discriminator
 * names that the template subclasses declare.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

/**
 * Promo template type.
 * */
@Serializable
internal enum class PromoTemplateTypeEntity {

    PROMO,
    NOTIFICATION;

    companion object {
        const val JSON_VALUE_NOTIFICATION: String = "notification"
        const val JSON_VALUE_PROMO: String = "promo"
    }
}
