/*
 * Names i0 with ScreenType as its type argument in an argument-free subclass.
 */
package app.mixer.miniwaveform

import app.track.model2.ScreenType

class CueStateTypeA : r.a.a.i0<ScreenType>()
