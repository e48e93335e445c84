package app.dj.fx.state

/**
 * params has no default, so every state needs explicit params.
 */
data class EffectState<T>(
    val canEffect: Boolean = false,
    val enabled: Boolean = false,
    val params: T,
)
