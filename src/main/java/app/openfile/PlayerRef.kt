/*
 * Argument type key: the academy openFileFeature factory takes a ScreenType.
 */
package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerRef : i0<ScreenType>()
