/*
 * Actions the choose-level store accepts: SubmitAnswer carries the PlayerLevel the player picked.
 */
package app.action.run

import app.promo.model.PlayerLevel

sealed class ChooseLevelAction {
  data class SubmitAnswer(@JvmField val level: PlayerLevel) : ChooseLevelAction()
}
