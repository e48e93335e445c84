/*
 * Builds a TidalSubscriptionFeatureImpl from four lookups on p1's dkodein: an untagged TidalApi,
 * an untagged TidalSession, and the Schedulers tagged "main" and "io". Each result is cast, so a
 * binding of another type throws ClassCastException before construction.
 */
package app.di.modules

import org.kodein.di.TT
import app.account.session.TidalSubscriptionFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.r0.y_2

object MultitonGraphFactory : Function2<y_2, String, TidalSubscriptionFeatureImpl> {
  override fun invoke(p1: y_2, p2: String): TidalSubscriptionFeatureImpl {
    // Dependencies are resolved in this order before the feature is built
    val tidalApi = p1.dkodein.Instance(TT(SingletonDataSourceRefB()), null) as TidalApi
    val session = p1.dkodein.Instance(TT(SingletonCredentialsRefC()), null) as TidalSession
    val mainScheduler = p1.dkodein.Instance(TT(SingletonMainSchedulerRef3()), "main") as Scheduler
    val ioScheduler = p1.dkodein.Instance(TT(SingletonIoSchedulerRef3()), "io") as Scheduler
    // The constructor takes ioScheduler before mainScheduler, the reverse of lookup order;
    // swapping them would still compile because both are Scheduler.
    return TidalSubscriptionFeatureImpl(tidalApi, session, ioScheduler, mainScheduler)
  }
}
