/*
 * Member-less internal subclass of i0 that fixes its type argument to CueStoreImpl.
 */
package app.audio

import app.dj.cue.CueStoreImpl
import r.a.a.i0

internal class TeamSessionRef : i0<CueStoreImpl>()
