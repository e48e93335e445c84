/*
 * Builds RateUsPopupStoreImpl for the sheet binding. It resolves RateUsStorage, a
 * SessionNumberProvider and the v_2 instances tagged "main" and "io", then passes them in that
 * order.
 */
package app.rateus

import org.kodein.di.TT
import app.academy.progress.RateUsStorage
import app.rateus.popup2.RateUsPopupStoreImpl
import r.a.a.r0.p
import session.provider.SessionNumberProvider
import x.a.v_2

object DialogProvider : (p) -> RateUsPopupStoreImpl {
    override fun invoke(receiver: p): RateUsPopupStoreImpl {
        val rateUsStorage = receiver.dkodein.Instance(TT(FeatureStoreRef()), null) as RateUsStorage
        // Looked up under EventLoggerRef, whose type argument is SessionNumberProvider; the cast
        // throws if the bound object has another type.
        val sessionNumber =
            receiver.dkodein.Instance(TT(EventLoggerRef()), null) as SessionNumberProvider
        val mainScheduler = receiver.dkodein.Instance(TT(MainSchedulerRef()), "main") as v_2
        val ioScheduler = receiver.dkodein.Instance(TT(IoSchedulerRef()), "io") as v_2
        return RateUsPopupStoreImpl(
            rateUsStorage,
            sessionNumber,
            mainScheduler,
            ioScheduler)
    }
}
