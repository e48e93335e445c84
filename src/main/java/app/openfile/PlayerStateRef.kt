/*
 * Argument type key: the deck play feature factory takes a ScreenType.
 */
package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerStateRef : i0<ScreenType>()
