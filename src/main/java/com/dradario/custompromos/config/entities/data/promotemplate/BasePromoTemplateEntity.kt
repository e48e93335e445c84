/*
 * Shared id, name and slug contract for promo template entities, with JSON key constants that
 * match these property names.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
internal abstract class BasePromoTemplateEntity {

    abstract val id: String

    abstract val name: String

    abstract val slug: String

    companion object {
        const val JSON_KEY_ID: String = "id"
        const val JSON_KEY_NAME: String = "name"
        const val JSON_KEY_SLUG: String = "slug"
    }
}
