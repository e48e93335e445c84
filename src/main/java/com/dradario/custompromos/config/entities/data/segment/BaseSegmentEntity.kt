/*
 * Declares the nullable id, name and slug every segment type exposes, and the JSON key names
 * subclasses map them to.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseSegmentEntity internal constructor() {

    abstract val id: String?
    abstract val name: String?
    abstract val slug: String?

    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
    }
}
