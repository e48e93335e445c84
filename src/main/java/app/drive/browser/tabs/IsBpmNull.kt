/*
 * Function value that is true exactly when a track has no bpm.
 */
package app.drive.browser.tabs

object IsBpmNull : (TrackItem) -> Boolean {

    override fun invoke(item: TrackItem): Boolean {
        return item.bpm == null
    }

}
