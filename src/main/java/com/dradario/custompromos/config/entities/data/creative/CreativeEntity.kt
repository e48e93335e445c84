/*
 * Base type for promo creatives, which kotlinx.serialization decodes polymorphically: each
 * subclass's @SerialName picks it, and each subclass fixes its own type.
 */
package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Serializable

@Serializable
public abstract class CreativeEntity {

    public abstract val id: String

    public abstract val name: String

    public abstract val slug: String

    public abstract val language: String

    public abstract val type: CreativeTypeEntity

    public companion object {

        /**
         * JSON key strings that match the property names declared above.
         */
        const val JSON_KEY_ID = "id"

        const val JSON_KEY_LANGUAGE = "language"

        const val JSON_KEY_NAME = "name"

        const val JSON_KEY_SLUG = "slug"
    }
}
