/*
 * Saves and reads whether the player has already picked a level.
 */
package s.a.h.chooselevel.completion

import app.promo.model.PlayerLevel

interface CompleteChooseLevelRepository {
  fun setLevelChosen(level: PlayerLevel)
  fun isLevelChosen(): Boolean
}
