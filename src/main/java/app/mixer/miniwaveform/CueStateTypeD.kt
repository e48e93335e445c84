/*
 * A fourth argument-free i0 subclass with ScreenType as its type argument.
 */
package app.mixer.miniwaveform

import app.track.model2.ScreenType

class CueStateTypeD : r.a.a.i0<ScreenType>()
