/*
 * Sealed action type whose only case, NoAction, carries no data.
 */
package app.player.flow

internal sealed class PlayerAction {
    object NoAction : PlayerAction()
}
