/*
 * Subclasses i0 over Pair<String, MixerSource>, the same argument type that TeamSessionProviderC
 * takes.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

internal class PairRef : i0<Pair<String, MixerSource>>()
