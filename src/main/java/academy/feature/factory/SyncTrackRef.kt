package academy.feature.factory

import app.crossfade.CrossfadeFeature
import r.a.a.i0

/**
 * Key of the crossfade feature in academy mode.
 */
class SyncTrackRef : i0<CrossfadeFeature>()
