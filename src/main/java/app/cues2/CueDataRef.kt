/*
 * Singleton typed over CueStore; its type parameter matches the cast result of academy cue store
 * lookups.
 */
package app.cues2

import app.dj.cue.CueStore
import r.a.a.i0

object CueDataRef : i0<CueStore>()
