/*
 * Type key for the mixer-source argument of FilterModule's non-Academy FxFeature factory.
 */
package app.effect.filter

import app.track.model2.MixerSource
import r.a.a.i0

class EffectStateAltFallbackRef: i0<MixerSource>()
