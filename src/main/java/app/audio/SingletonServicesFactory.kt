package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.player.opensamples.OpenSamplesFeatureImpl
import r.a.a.r0.p
import x.a.v_2

/** Builds the open-samples feature with the deck controller and the "io" and "main" dispatchers. */
object SingletonServicesFactory : (p) -> OpenSamplesFeatureImpl {
    /**
     * The two v_2 dispatchers share a type and differ only by key and qualifier, so swapping "io"
     * and "main" would still compile.
     */
    override fun invoke(cnt: p): OpenSamplesFeatureImpl {
        return OpenSamplesFeatureImpl(
            cnt.dkodein.Instance(TT(ConfigValueRef()), null) as DeckController,
            cnt.dkodein.Instance(TT(IoDispatcherRef()), "io") as v_2,
            cnt.dkodein.Instance(TT(MainScopeRef()), "main") as v_2
        )
    }
}
