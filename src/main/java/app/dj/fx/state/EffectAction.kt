/*
 * Actions for an effect store: availability, enable flag, and new parameters of type T.
 */
package app.dj.fx.state

sealed class EffectAction<T>{
    data class CanEffect<T>(val canEffect: Boolean) : EffectAction<T>()
    data class SetEnable<T>(val enable: Boolean) : EffectAction<T>()
    data class SetParams<T>(val params: T) : EffectAction<T>()
}
