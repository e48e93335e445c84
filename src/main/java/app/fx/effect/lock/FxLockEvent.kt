/*
 * Two singleton events, Lock and Unlock, that the fragment's lockEvents stream carries.
 */
package app.fx.effect.lock

sealed class FxLockEvent {
    object Lock : FxLockEvent()

    object Unlock : FxLockEvent()
}
