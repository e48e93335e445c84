/*
 * Subclass of i0 typed to a Pair of String and MixerSource.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class NamedEffectRef:i0<Pair<String,MixerSource>>()
