package app.audio

import app.audio2.DeckController
import app.crossfade.CrossfadeFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/** Builds the crossfade feature with the deck controller and the "main" dispatcher. */
object IdleStateFactoryC : (p<*>) -> CrossfadeFeatureImpl {
    override fun invoke(cnt: p<*>): CrossfadeFeatureImpl {
        // The first argument is fixed to false for every instance built here. The dispatcher comes
        // from IoDispatcherRef under the "main" qualifier.
        return CrossfadeFeatureImpl(
            false,
            cnt.c().b(a_2.a(ConfigRefE().a), null) as DeckController,
            cnt.c().b(a_2.a(IoDispatcherRef().a), "main") as v_2
        )
    }
}
