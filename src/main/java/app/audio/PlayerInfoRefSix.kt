/*
 * Another anonymous i0 subclass over MixerSource, separate from PlayerInfoRef.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

val PlayerInfoRefSix = object : i0<MixerSource>() {}
