/*
 * One-off track load outcomes: a page arrived, or a non-network failure occurred.
 */
package app.feed.sorted

sealed class TidalTracksEvent {
    object Loaded : TidalTracksEvent()
    object Failed : TidalTracksEvent()
}
