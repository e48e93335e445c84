package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument key of the per-controller BPM factory; paired with BpmFeatureRefA.
 */
class SyncModeRef : i0<MixerSource>()
