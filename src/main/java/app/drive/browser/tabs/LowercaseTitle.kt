/*
 * Maps a track to its lowercased title, or to null when it has no title.
 */
package app.drive.browser.tabs

object LowercaseTitle : (TrackItem) -> String? {

    override fun invoke(item: TrackItem): String? {
        return item.title?.lowercase()
    }

}
