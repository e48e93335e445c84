/*
 * Effect state; params has no default, so every instance needs initial parameters.
 */
package app.dj.fx.state

data class EffectState<T>(
    @JvmField val canEffect: Boolean = false,
    @JvmField val enabled: Boolean = false,
    @JvmField val params: T,
)
