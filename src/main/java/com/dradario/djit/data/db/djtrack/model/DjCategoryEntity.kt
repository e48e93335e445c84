package com.dradario.djit.data.db.djtrack.model

/**
 * Holds only an id and a title.
 */
data class DjCategoryEntity(
        val id: Int,
        val title: String
)
