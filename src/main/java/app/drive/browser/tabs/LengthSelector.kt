/*
 * Exposes a track's length in seconds as a non-null function value.
 */
package app.drive.browser.tabs

object LengthSelector : (TrackItem) -> Int {

    override fun invoke(item: TrackItem): Int {
        return item.lengthSec
    }

}
