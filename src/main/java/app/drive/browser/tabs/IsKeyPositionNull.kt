/*
 * Function value that is true exactly when a track's openKeyPosition is null.
 */
package app.drive.browser.tabs

object IsKeyPositionNull : (TrackItem) -> Boolean {

    override fun invoke(item: TrackItem): Boolean {
        return item.openKeyPosition == null
    }

}
