package app.openfile

import app.dj.cue.CueStore
import r.a.a.i0

/**
 * Typed by CueStore; its key fetches the deck's cue store.
 */
class ControllerCueStoreRef : i0<CueStore>()
