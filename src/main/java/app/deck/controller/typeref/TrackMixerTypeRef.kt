/*
 * Subclasses i0 with CueStore as its type argument and adds nothing more.
 */
package app.deck.controller.typeref

import app.dj.cue.CueStore
import r.a.a.i0

class TrackMixerTypeRef : i0<CueStore>()
