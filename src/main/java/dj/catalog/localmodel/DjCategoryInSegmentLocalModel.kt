/*
 * Joins a category to a segment, with its position there.
 */
package dj.catalog.localmodel

data class DjCategoryInSegmentLocalModel(
    val segmentId: Int,
    val categoryId: Int,
    val position: Int
)
