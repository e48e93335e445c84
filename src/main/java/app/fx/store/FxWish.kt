/*
 * Lists the inputs FxReducer handles; because the hierarchy is sealed, its when covers every case
 * without an else branch.
 */
package app.fx.store

import app.track.model2.EffectType

sealed class FxWish {
    data class CanFx(val canFx: Boolean) : FxWish()

    data class SetTouchEnableWish(
        val effect: EffectType,
        val enable: Boolean
    ) : FxWish()

    data class SetLockEnable(
        val effect: EffectType,
        val enable: Boolean
    ) : FxWish()

    object ClearWish : FxWish()
}
