/*
 * A second argument-free subclass of i0 with CueStore as its type argument.
 */
package app.deck.controller.typeref

import app.dj.cue.CueStore

class CueFeatureTypeB : r.a.a.i0<CueStore>()
