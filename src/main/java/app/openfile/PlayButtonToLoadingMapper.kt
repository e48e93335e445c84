package app.openfile

import io.reactivex.functions.Function
import playbutton.PlayButtonState

/**
 * Any play button state means the deck can be played, so it ends the loading flag.
 */
object PlayButtonToLoadingMapper : Function<PlayButtonState, Boolean> {
    override fun apply(state: PlayButtonState): Boolean = false
}
