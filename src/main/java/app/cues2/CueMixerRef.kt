/*
 * Singleton typed over ScreenType, the argument token of the academy openFileFeature lookup.
 */
package app.cues2

import app.track.model2.ScreenType
import r.a.a.i0

object CueMixerRef : i0<ScreenType>()
