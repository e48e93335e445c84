/*
 * Anonymous i0 subclass over PlaybackFeature; PlayerSessionFactory2 uses it to look up the engine
 * argument.
 */
package app.audio

import app.tidal.playback.PlaybackFeature
import r.a.a.i0

val DecoderRef = object : i0<PlaybackFeature>() {}
