/*
 * Empty i0 subclass whose type argument is ScreenType, with no body.
 */
package app.audio

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerModeRef : i0<ScreenType>()
