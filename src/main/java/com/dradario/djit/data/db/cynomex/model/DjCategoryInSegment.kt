/*
 * Links a category id to a segment id at a position; equality compares all three.
 */
package com.dradario.djit.data.db.cynomex.model

data class DjCategoryInSegment(
        val segmentId: Int,
        val categoryId: Int,
        val position: Int
)
