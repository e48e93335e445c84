/*
 * Another empty i0 subclass over ScreenType, a type distinct from PlayerTypeKey.
 */
package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerTypeKeyAlt : i0<ScreenType>()
