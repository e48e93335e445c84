/*
 * Singleton typed over a Lifecycle and MixerSource pair; CuesFragment uses it as the argument
 * token for its presenter.
 */
package app.cues2

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import r.a.a.i0

object CueStateRef : i0<Pair<Lifecycle, MixerSource>>()
