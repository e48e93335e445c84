package app.selrovex.djtracks.ui

import io.reactivex.functions.Consumer

/**
 * The screen's own answer to its button events: the sort button opens or closes the sorting
 * dialog (SortingDialogToggle), the search button opens search (BackClickListener).
 */
class DjTracksButtonsConsumer(private val fragment: DjTracksFragment) : Consumer<PlayerAction> {
    override fun accept(event: PlayerAction) {
        when (event) {
            PlayerAction.SortClicked -> SortingDialogToggle(fragment).onClick(fragment.view)
            PlayerAction.SearchClicked -> BackClickListener(fragment).onClick(fragment.view)
            else -> Unit
        }
    }
}
