/*
 * Builds a ContactSupportPresenter by resolving its five dependencies from the dkodein of the p
 * argument. Each dependency is looked up by a key class and an optional tag. Every result is cast
 * with as, so a binding of the wrong type throws ClassCastException here.
 */
package app.support

import org.kodein.di.TT
import app.core.ActivityProvider
import s.a.h.login.repository.LoginUserInfoProvider
import app.premium.offer.PurchaseGateway
import app.support.email.ContactSupportPresenter
import io.reactivex.Scheduler
import r.a.a.r0.p

object ContactSupportFactory : (p) -> Any {

        override fun invoke(parentDi: p): Any {
            // Both schedulers share the Scheduler type, so only the tags "io" and "main" keep them
            // apart; swapping them would move the work onto the wrong thread.
            return ContactSupportPresenter(
                inAppRepository = parentDi.dkodein.Instance(TT(InAppRepositoryRef()), null) as PurchaseGateway,
                activityProvider = parentDi.dkodein.Instance(TT(ActivityProviderRef()), null) as ActivityProvider,
                ioScheduler = parentDi.dkodein.Instance(TT(IoSchedulerRef()), "io") as Scheduler,
                mainScheduler = parentDi.dkodein.Instance(TT(MainSchedulerRef()), "main") as Scheduler,
                getUserUidRepository = parentDi.dkodein.Instance(TT(GetUserUidRepositoryRef()), null) as LoginUserInfoProvider,
            )
        }

}
