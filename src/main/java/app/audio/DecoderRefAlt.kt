/*
 * Anonymous i0 subclass over PlaybackFeature; PlayerSessionFactory2 uses it for alt, separate from
 * DecoderRef.
 */
package app.audio

import app.tidal.playback.PlaybackFeature
import r.a.a.i0

val DecoderRefAlt = object : i0<PlaybackFeature>() {}
