/*
 * Declares an empty i0 subclass whose type argument is RollEffect.
 */
package app.audio

import app.effects.roll.RollEffect
import r.a.a.i0

class CueRef : i0<RollEffect>()
