package app.rateus

import app.academy.progress.RateUsStorage
import app.rateus.popup2.RateUsPopupStoreImpl
import r.a.a.r0.p
import session.provider.SessionNumberProvider
import x.a.v_2

object DialogProvider : (p) -> RateUsPopupStoreImpl {
    override fun invoke(receiver: p): RateUsPopupStoreImpl {
        val rateUsStorage = receiver.c().b(r.a.a.a_2.a(FeatureStoreRef().a), null) as RateUsStorage
        val sessionNumber =
            receiver.c().b(r.a.a.a_2.a(EventLoggerRef().a), null) as SessionNumberProvider
        // These lookups are tagged, while the two above pass null.
        val mainScheduler = receiver.c().b(r.a.a.a_2.a(MainSchedulerRef().a), "main") as v_2
        val ioScheduler = receiver.c().b(r.a.a.a_2.a(IoSchedulerRef().a), "io") as v_2
        // Both schedulers are v_2, so a swap still compiles; keep main before io.
        return RateUsPopupStoreImpl(
            rateUsStorage,
            sessionNumber,
            mainScheduler,
            ioScheduler)
    }
}
