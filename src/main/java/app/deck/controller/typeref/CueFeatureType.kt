/*
 * Names i0 with CueStore as its type argument in an argument-free subclass.
 */
package app.deck.controller.typeref

import app.dj.cue.CueStore

class CueFeatureType : r.a.a.i0<CueStore>()
