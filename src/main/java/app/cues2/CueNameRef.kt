/*
 * Singleton typed over a String and MixerSource pair, matching the tab-name argument of academy
 * cue store lookups.
 */
package app.cues2

import app.track.model2.MixerSource
import r.a.a.i0

object CueNameRef : i0<Pair<String, MixerSource>>()
