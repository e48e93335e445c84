package app.support

import app.core.ActivityProvider
import s.a.h.login.repository.LoginUserInfoProvider
import app.premium.offer.PurchaseGateway
import app.support.email.ContactSupportPresenter
import io.reactivex.Scheduler
import r.a.a.a_2
import r.a.a.r0.p

object ContactSupportFactory : (p) -> Any {

        /**
         * Schedulers are looked up by tag, "io" and "main", and other dependencies untagged. Each
         * "as" cast throws if the lookup returns null or another type.
         */
        override fun invoke(parentDi: p): Any {
            return ContactSupportPresenter(
                inAppRepository = parentDi.c().b(a_2.a(InAppRepositoryRef().a), null) as PurchaseGateway,
                activityProvider = parentDi.c().b(a_2.a(ActivityProviderRef().a), null) as ActivityProvider,
                ioScheduler = parentDi.c().b(a_2.a(IoSchedulerRef().a), "io") as Scheduler,
                mainScheduler = parentDi.c().b(a_2.a(MainSchedulerRef().a), "main") as Scheduler,
                getUserUidRepository = parentDi.c().b(a_2.a(GetUserUidRepositoryRef().a), null) as LoginUserInfoProvider,
            )
        }

}
