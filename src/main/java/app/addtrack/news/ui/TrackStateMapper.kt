/*
 * Reduces open-file state to its opened flag, which lights the add-track button.
 */
package app.addtrack.news.ui

import app.player.event.OpenFileState

object TrackStateMapper : (OpenFileState) -> Boolean {
    override fun invoke(state: OpenFileState): Boolean {
        return state.opened
    }
}
