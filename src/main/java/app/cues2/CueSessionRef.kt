/*
 * Singleton typed over PositionFeature, the result token of the non-academy play position lookup.
 */
package app.cues2

import app.deck.position.PositionFeature
import r.a.a.i0

object CueSessionRef : i0<PositionFeature>()
