/*
 * Declares an empty i0 subclass whose type argument is PositionFeature.
 */
package app.audio

import app.deck.position.PositionFeature
import r.a.a.i0

class EffectRef : i0<PositionFeature>()
