/*
 * Type key for the MixerSource argument of the non-academy FxFeature factory.
 */
package app.fx.effect.lock

import app.track.model2.MixerSource

class EffectsParamsRef : r.a.a.i0<MixerSource>()
