/*
 * Builds a new VolumeFeatureImpl on each call from one DeckController, looked up under a
 * ConfigRefG token with a null tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.player.volume.VolumeFeatureImpl
import r.a.a.r0.p

internal object PlayerTrackerProvider : (p) -> VolumeFeatureImpl {
    override fun invoke(scope: p): VolumeFeatureImpl = VolumeFeatureImpl(
        scope.dkodein.Instance(TT(ConfigRefG()), null) as DeckController,
    )
}
