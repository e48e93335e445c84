/*
 * Inputs TorvaToActor turns into effects: three setters update state, the jump actions start
 * repeating loops, and the stop actions end them.
 */
package app.torvato

sealed class TorvaToAction {
    data class SetCanJump(val canJump: Boolean) : TorvaToAction()
    data class SetBeatSize(val beatSize: Float? = null) : TorvaToAction()
    data class SetSyncMode(val syncMode: Boolean) : TorvaToAction()
    object JumpForwardAction : TorvaToAction()
    object JumpBackwardAction : TorvaToAction()
    object StopForwardAction : TorvaToAction()
    object StopBackwardAction : TorvaToAction()
}
