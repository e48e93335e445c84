/*
 * Lists the three section kinds: featured, genres and moods.
 */
package explore.featured

enum class ExploreSection { FEATURED, GENRES, MOODS }
