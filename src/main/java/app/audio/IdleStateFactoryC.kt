package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.crossfade.CrossfadeFeatureImpl
import r.a.a.r0.p
import x.a.v_2

/** Builds the crossfade feature with the deck controller and the "main" dispatcher. */
object IdleStateFactoryC : (p) -> CrossfadeFeatureImpl {
    override fun invoke(cnt: p): CrossfadeFeatureImpl {
        // The first argument is fixed to false for every instance built here. The dispatcher comes
        // from IoDispatcherRef under the "main" qualifier.
        return CrossfadeFeatureImpl(
            false,
            cnt.dkodein.Instance(TT(ConfigRefE()), null) as DeckController,
            cnt.dkodein.Instance(TT(IoDispatcherRef()), "main") as v_2
        )
    }
}
