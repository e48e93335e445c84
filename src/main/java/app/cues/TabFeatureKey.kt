/*
 * Result key for the per-tab CueStore built for controller sources.
 */
package app.cues

import app.dj.cue.CueStore
import r.a.a.i0

class TabFeatureKey : i0<CueStore>()
