/*
 * Presenter events, whose only kind opens the given effect.
 */
package app.fx.effect.lock

import app.track.model2.EffectType as Effect

sealed class PresenterEvent {
    data class OpenEffect(val effect: Effect) : PresenterEvent()
}
