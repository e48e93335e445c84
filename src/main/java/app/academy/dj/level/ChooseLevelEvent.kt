/*
 * Events the choose-level screen emits: screen start, and submission of a level.
 */
package app.academy.dj.level

import app.promo.model.PlayerLevel

sealed class ChooseLevelEvent {
    object OnStart : ChooseLevelEvent()
    data class OnSubmit(@JvmField val level: PlayerLevel) : ChooseLevelEvent()
}
