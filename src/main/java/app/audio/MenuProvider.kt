/*
 * Builds a new CrossfadeFeatureImpl on each call from three arguments, in order: the literal true,
 * a DeckController looked up under a PlayerStateRefB token with a null tag, and a v_2 looked up
 * under a ConfigRefB2 token with tag "main".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.crossfade.CrossfadeFeatureImpl
import r.a.a.r0.p
import x.a.v_2

internal object MenuProvider : (p) -> CrossfadeFeatureImpl {
    override fun invoke(scope: p): CrossfadeFeatureImpl = CrossfadeFeatureImpl(
        true,
        scope.dkodein.Instance(TT(PlayerStateRefB()), null) as DeckController,
        scope.dkodein.Instance(TT(ConfigRefB2()), "main") as v_2,
    )
}
