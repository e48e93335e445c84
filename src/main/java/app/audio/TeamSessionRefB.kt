/*
 * Subclasses i0 over CueStoreImpl as a class distinct from TeamSessionRef.
 */
package app.audio

import app.dj.cue.CueStoreImpl
import r.a.a.i0

internal class TeamSessionRefB : i0<CueStoreImpl>()
