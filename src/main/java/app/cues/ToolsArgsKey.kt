/*
 * Key typed over a Pair of Lifecycle and MixerSource.
 */
package app.cues

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import r.a.a.i0

class ToolsArgsKey : i0<Pair<Lifecycle, MixerSource>>()
