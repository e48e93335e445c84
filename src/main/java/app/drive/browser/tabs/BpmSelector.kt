/*
 * Exposes a track's bpm as a function value, giving null when the track has none.
 */
package app.drive.browser.tabs

object BpmSelector : (TrackItem) -> Float? {

    override fun invoke(item: TrackItem): Float? {
        return item.bpm
    }

}
