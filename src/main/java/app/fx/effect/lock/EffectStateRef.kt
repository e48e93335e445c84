/*
 * Declares an empty i0 subclass whose generic superclass argument is MixerSource.
 */
package app.fx.effect.lock

import app.track.model2.MixerSource
import r.a.a.i0

internal class EffectStateRef : i0<MixerSource>()
