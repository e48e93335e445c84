/*
 * Joins a track to a category, with its position there.
 */
package dj.catalog.localmodel

data class CynoMexInCategoryLocalModel(
    val categoryId: Int,
    val trackId: Int,
    val position: Int
)
