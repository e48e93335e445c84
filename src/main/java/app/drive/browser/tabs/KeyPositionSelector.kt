/*
 * Exposes openKeyPosition as a function value, which is null when no position was computed.
 */
package app.drive.browser.tabs

object KeyPositionSelector : (TrackItem) -> Int? {

    override fun invoke(item: TrackItem): Int? {
        return item.openKeyPosition
    }

}
