/*
 * Result key for the per-tab CueStore built for academy sources.
 */
package app.cues

import app.dj.cue.CueStore
import r.a.a.i0

class FeatureKey : i0<CueStore>()
