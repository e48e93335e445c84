/*
 * Holds whether FX are available, and which effects are locked or touch-enabled.
 */
package app.fx.store

import app.track.model2.EffectType

data class FxState(
    @JvmField val canFx: Boolean = false,
    @JvmField val lockEnable: Set<EffectType> = emptySet(),
    @JvmField val touchEnable: Set<EffectType> = emptySet()
)
