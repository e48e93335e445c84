/*
 * Picks artwork bytes and path from open-file state; missing file info gives null and an empty
 * string.
 */
package app.addtrack.news.ui

import app.player.event.OpenFileState

object TrackArtworkMapper : (OpenFileState) -> Pair<ByteArray?, String> {
    override fun invoke(state: OpenFileState): Pair<ByteArray?, String> {
        return Pair(
            state.fileInfo?.imageByteArray,
            state.fileInfo?.path.orEmpty()
        )
    }
}
