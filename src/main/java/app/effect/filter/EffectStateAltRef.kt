/*
 * Type key for the mixer-source argument of FilterModule's Academy FxFeature factory.
 */
package app.effect.filter

import app.track.model2.MixerSource
import r.a.a.i0

class EffectStateAltRef : i0<MixerSource>()
