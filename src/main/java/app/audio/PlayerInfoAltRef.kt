/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as MixerSource.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

val PlayerInfoAltRef = object : i0<MixerSource>() {}
