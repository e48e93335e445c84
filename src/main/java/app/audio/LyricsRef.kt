/*
 * Anonymous i0 subclass over EqEffectImpl, the type TrackListFactory returns.
 */
package app.audio

import app.effects.eq.EqEffectImpl
import r.a.a.i0

val LyricsRef = object : i0<EqEffectImpl>() {}
