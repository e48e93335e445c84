/*
 * Subclasses i0 over CueStore as a class distinct from TeamRosterRef.
 */
package app.audio

import app.dj.cue.CueStore
import r.a.a.i0

internal class TeamRosterRefB : i0<CueStore>()
