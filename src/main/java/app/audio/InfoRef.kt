/*
 * Empty i0 subclass whose type argument is ReverbEffectImpl, with no body.
 */
package app.audio

import app.effects.reverb.ReverbEffectImpl
import r.a.a.i0

class InfoRef : i0<ReverbEffectImpl>()
