/*
 * Position actions are a playing flag that starts or stops polling, and a one-off refresh.
 */
package app.deck.position

sealed class PositionAction {

    data class SetPlaying(val playing: Boolean) : PositionAction()

    object RefreshRequest : PositionAction()

}
