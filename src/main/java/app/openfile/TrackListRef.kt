/*
 * Result type key for the academy CueStore factory lookup.
 */
package app.openfile

import app.dj.cue.CueStore
import r.a.a.i0

class TrackListRef : i0<CueStore>()
