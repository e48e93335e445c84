/*
 * A third empty i0 subclass over ScreenType, distinct from the other two.
 */
package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerTypeKeyTwo : i0<ScreenType>()
