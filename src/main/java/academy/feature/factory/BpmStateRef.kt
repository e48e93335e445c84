package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument key of the BPM store factory; paired with BpmFeatureRefC.
 */
class BpmStateRef : i0<MixerSource>()
