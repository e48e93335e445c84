/*
 * Subclass of i0 typed to MixerSource, declaring no members of its own.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class EffectRefC:i0<MixerSource>()
