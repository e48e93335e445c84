package app.selrovex.web.download

import app.di.DiKeyRef
import app.track.model2.ScreenType

/**
 * Separate key class from PlaybackStateType, though both refer to ScreenType.
 */
class PlaybackStateKeyType : DiKeyRef<ScreenType>()
