/*
 * The only player action: resetting the players.
 */
package app.audio.player

sealed class PlayerAction {
    object ResetPlayers: PlayerAction()
}
