package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument key of the loop store factory; paired with TrackRef.
 */
class SyncStateRef : i0<MixerSource>()
