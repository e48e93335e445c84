package app.feed.sorted

/**
 * Two stateless events; as objects, each compares equal only to itself.
 */
sealed class TidalTracksEvent2 {
    object Loaded: TidalTracksEvent2()
    object Initial: TidalTracksEvent2()
}
