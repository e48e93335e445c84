package app.fx.store

import app.track.model2.EffectType

/**
 * The defaults are also the state restored when FX become unavailable.
 */
data class FxState(
    val canFx: Boolean = false,
    val lockEnable: Set<EffectType> = emptySet(),
    val touchEnable: Set<EffectType> = emptySet()
)
