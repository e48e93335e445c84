package app.openfile

import app.player.event.OpenFileState
import io.reactivex.functions.Predicate

/**
 * Lets through only states of a file that is opening or open; the empty state says nothing about
 * loading.
 */
object OpenFileEventFilter : Predicate<OpenFileState> {
    override fun test(state: OpenFileState): Boolean = state.opening || state.opened
}
