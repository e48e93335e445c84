/*
 * Two payload-free singleton wishes, Refresh and Initial, form this closed set.
 */
package app.feed.sorted

sealed class TidalTracksWish {
    object Refresh: TidalTracksWish()
    object Initial: TidalTracksWish()
}
