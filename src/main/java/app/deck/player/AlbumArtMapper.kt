/*
 * Maps a file state to its album art view: the opened flag, plus image bytes and path, both null
 * when fileInfo is null.
 */
package app.deck.player

import app.player.event.OpenFileState

object AlbumArtMapper: (OpenFileState) -> AlbumArtViewModel {
    override fun invoke(fileState: OpenFileState): AlbumArtViewModel {
        return AlbumArtViewModel(fileState.opened, Pair(fileState.fileInfo?.imageByteArray, fileState.fileInfo?.path))
    }

}
