/*
 * Loading flag plus genre-named track lists, one per pager page.
 */
package app.selrovex.djtracks.ui

import app.drive.browser.tabs.TrackItem

data class DjTracksSourceModel(
    @JvmField
    val loading: Boolean,
    @JvmField
    val tracks: List<Pair<String, List<TrackItem>>>,
)
