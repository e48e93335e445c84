/*
 * Anonymous i0 subclass over ToggleEffectImpl, the type PlaybackStateFactory returns.
 */
package app.audio

import app.effects.toggle.ToggleEffectImpl
import r.a.a.i0

val PlaybackStateRef = object : i0<ToggleEffectImpl>() {}
