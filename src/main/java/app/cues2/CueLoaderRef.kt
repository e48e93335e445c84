/*
 * Singleton typed over ScreenType, the argument token of the non-academy play position lookup.
 */
package app.cues2

import app.track.model2.ScreenType
import r.a.a.i0

object CueLoaderRef : i0<ScreenType>()
