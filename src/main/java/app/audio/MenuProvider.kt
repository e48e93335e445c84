package app.audio

import app.audio2.DeckController
import app.crossfade.CrossfadeFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * The leading true is positional, ahead of the DeckController and v_2 arguments.
 */
internal object MenuProvider : (p) -> CrossfadeFeatureImpl {
    override fun invoke(scope: p): CrossfadeFeatureImpl = CrossfadeFeatureImpl(
        true,
        scope.c().b(a_2.a(PlayerStateRefB().a), null) as DeckController,
        scope.c().b(a_2.a(ConfigRefB2().a), "main") as v_2,
    )
}
