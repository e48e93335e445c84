/*
 * Singleton typed over CueStore, the result token of non-academy cue store lookups.
 */
package app.cues2

import app.dj.cue.CueStore
import r.a.a.i0

object CueSampleRef : i0<CueStore>()
