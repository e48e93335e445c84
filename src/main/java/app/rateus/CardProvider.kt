/*
 * Builds the card store, RecommendRateUsPopupStoreImpl, from the container. It resolves
 * RateUsStorage untagged and the v_2 instances tagged "main" and "io", in that constructor order.
 */
package app.rateus

import org.kodein.di.TT
import app.academy.progress.RateUsStorage
import app.rateus.card.RecommendRateUsPopupStoreImpl
import r.a.a.r0.p
import x.a.v_2

object CardProvider : (p) -> RecommendRateUsPopupStoreImpl {
    override fun invoke(receiver: p): RecommendRateUsPopupStoreImpl {
        val rateUsStorage = receiver.dkodein.Instance(TT(RateUsStoreRef()), null) as RateUsStorage
        // The tags pick the instance, so swapping "main" and "io" swaps the constructor arguments.
        val mainThread = receiver.dkodein.Instance(TT(MainThreadRef()), "main") as v_2
        val ioThread = receiver.dkodein.Instance(TT(IoThreadRef()), "io") as v_2
        return RecommendRateUsPopupStoreImpl(rateUsStorage, mainThread, ioThread)
    }
}
