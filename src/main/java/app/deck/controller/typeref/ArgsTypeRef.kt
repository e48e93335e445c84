/*
 * Names Pair<Lifecycle, MixerSource> as the argument type of the PlayerBinder binding in
 * WaveformModule.
 */
package app.deck.controller.typeref

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource

class ArgsTypeRef : r.a.a.i0<Pair<Lifecycle, MixerSource>>()
