package app.audio

import app.audio2.DeckController
import app.player.volume.VolumeFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p

/**
 * The lookup result is cast with as; another type throws ClassCastException.
 */
internal object PlayerTrackerProvider : (p) -> VolumeFeatureImpl {
    override fun invoke(scope: p): VolumeFeatureImpl = VolumeFeatureImpl(
        scope.c().b(a_2.a(ConfigRefG().a), null) as DeckController,
    )
}
