/*
 * Member-less internal subclass of i0 that fixes its type argument to CueStore.
 */
package app.audio

import app.dj.cue.CueStore
import r.a.a.i0

internal class TeamRosterRef : i0<CueStore>()
