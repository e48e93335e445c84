/*
 * Names ScreenType as an argument type; RemoveTrackFactory passes ScreenType.PREVIEW through it.
 */
package removetrack

import app.track.model2.ScreenType
import r.a.a.i0

object PreviewModeType : i0<ScreenType>()
