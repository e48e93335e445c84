/*
 * Pairs an integer segment id with its title, as saved by saveLocalModels.
 */
package dj.catalog.localmodel

data class DjSegmentLocalModel(
    val id: Int,
    val title: String
)
