/*
 * Declares an empty subclass of i0 whose type argument is ScreenType.
 */
package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerTypeKey : i0<ScreenType>()
