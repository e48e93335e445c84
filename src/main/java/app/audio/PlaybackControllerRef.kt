/*
 * Anonymous i0 subclass over RollEffectImpl, the type ProgressTrackerFactory returns.
 */
package app.audio

import app.effects.roll.RollEffectImpl
import r.a.a.i0

val PlaybackControllerRef = object : i0<RollEffectImpl>() {}
