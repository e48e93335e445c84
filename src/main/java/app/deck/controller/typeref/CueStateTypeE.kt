/*
 * Names i0 with ScreenType as its type argument in an argument-free subclass.
 */
package app.deck.controller.typeref

import app.track.model2.ScreenType

class CueStateTypeE : r.a.a.i0<ScreenType>()
