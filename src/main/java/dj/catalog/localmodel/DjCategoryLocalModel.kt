/*
 * Pairs an integer category id with its title, as saved by saveLocalModels.
 */
package dj.catalog.localmodel

data class DjCategoryLocalModel(
    val id: Int,
    val title: String
)
