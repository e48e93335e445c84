/*
 * UI events an effect screen emits: touch on, touch off, or new parameters.
 */
package app.fx.base

sealed class EffectEvent {
    object EffectDisabled : EffectEvent()
    object EffectEnabled : EffectEvent()
    data class SetParams<T>(val params: T) : EffectEvent()
}
