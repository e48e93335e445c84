package app.fx.effect.lock

import app.mixer.main.engine.track.model.Effect

sealed class PresenterEvent {
    /**
     * As a data class, two events for the same effect compare equal.
     */
    data class OpenEffect(val effect: Effect) : PresenterEvent()
}
