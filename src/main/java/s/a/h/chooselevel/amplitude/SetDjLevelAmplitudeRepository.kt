/*
 * Sends the chosen DJ level out as a user property.
 */
package s.a.h.chooselevel.amplitude

import app.promo.model.PlayerLevel

interface SetDjLevelAmplitudeRepository {
  fun sendUserDjLevelProperty(level: PlayerLevel)
}
