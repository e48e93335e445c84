/*
 * Singleton typed over ScreenType, the argument token of the non-academy openFileFeature lookup.
 */
package app.cues2

import app.track.model2.ScreenType
import r.a.a.i0

object CueExportRef : i0<ScreenType>()
