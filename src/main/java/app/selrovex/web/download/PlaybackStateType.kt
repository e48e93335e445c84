/*
 * An empty key type over ScreenType, a separate class from PlaybackStateKeyType.
 */
package app.selrovex.web.download

import r.a.a.i0 as DiKeyRef
import app.track.model2.ScreenType

class PlaybackStateType : DiKeyRef<ScreenType>()
