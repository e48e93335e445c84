/*
 * Singleton typed over a Lifecycle and MixerSource pair, the same shape CuesPresenterFactory takes
 * as its argument.
 */
package app.cues2

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import r.a.a.i0

object CueLoadStateRef : i0<Pair<Lifecycle, MixerSource>>()
