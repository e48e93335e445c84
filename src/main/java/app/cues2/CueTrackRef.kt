/*
 * Singleton typed over PositionFeature, the result token of the academy play position lookup.
 */
package app.cues2

import app.deck.position.PositionFeature
import r.a.a.i0

object CueTrackRef : i0<PositionFeature>()
