/*
 * Type key for the mixer-source argument of FilterModule's non-Academy FilterHost factory.
 */
package app.effect.filter

import app.track.model2.MixerSource
import r.a.a.i0

class EffectStateFallbackRef: i0<MixerSource>()
