/*
 * Only records whether a load is running; the categories arrive through news.
 */
package app.library.segments

data class UpdateDjTracksState(val loading: Boolean = false)
