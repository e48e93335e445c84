/*
 * Subclass of i0 whose type argument is ScreenType, taken from app.track.model2.
 */
package app.player.flow

import app.track.model2.ScreenType
import r.a.a.i0

class SaveEngineRef : i0<ScreenType>()
