/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as ReverbEffect.
 */
package app.audio

import app.effects.reverb.ReverbEffect
import r.a.a.i0

val ItemStateRef = object : i0<ReverbEffect>() {}
