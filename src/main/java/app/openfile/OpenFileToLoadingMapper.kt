package app.openfile

import app.player.event.OpenFileState
import io.reactivex.functions.Function

/**
 * The loading flag is up while the file is still opening.
 */
object OpenFileToLoadingMapper : Function<OpenFileState, Boolean> {
    override fun apply(state: OpenFileState): Boolean = state.opening
}
