/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as MixerSource.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

val PlayerInfoRef = object : i0<MixerSource>() {}
