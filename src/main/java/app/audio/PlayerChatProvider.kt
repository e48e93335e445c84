/*
 * Returns a fresh BpmFeatureImpl on every call, ignoring both the scope and the MixerSource.
 */
package app.audio

import app.bpm.BpmFeatureImpl
import app.track.model2.MixerSource
import r.a.a.r0.y_2

internal object PlayerChatProvider : (y_2, MixerSource) -> BpmFeatureImpl {
    override fun invoke(scope: y_2, source: MixerSource): BpmFeatureImpl = BpmFeatureImpl()
}
