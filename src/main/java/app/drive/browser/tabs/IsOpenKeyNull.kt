/*
 * Function value that is true exactly when a track has no openKey.
 */
package app.drive.browser.tabs

object IsOpenKeyNull : (TrackItem) -> Boolean {

    override fun invoke(item: TrackItem): Boolean {
        return item.openKey == null
    }

}
