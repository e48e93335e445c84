/*
 * Another empty i0 subclass with ScreenType as its type argument.
 */
package app.audio

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerModeRefB : i0<ScreenType>()
