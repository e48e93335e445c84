/*
 * Builds a LoginFeatureImpl from the dkodein of its n argument. It passes the Scheduler tagged
 * "main", the Scheduler tagged "io", then an untagged TidalApi and TidalSession. Kotlin evaluates
 * these arguments left to right, so the lookups run in that order.
 */
package app.di.modules

import org.kodein.di.TT
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import app.tidal.login2.LoginFeatureImpl
import io.reactivex.Scheduler
import r.a.a.r0.n

object ProviderGraphFactory : Function1<n, LoginFeatureImpl> {
  override fun invoke(it: n): LoginFeatureImpl = LoginFeatureImpl(
    it.dkodein.Instance(TT(ProviderMainSchedulerRef()), "main") as Scheduler,
    it.dkodein.Instance(TT(ProviderIoSchedulerRef()), "io") as Scheduler,
    it.dkodein.Instance(TT(ProviderDataSourceRef()), null) as TidalApi,
    it.dkodein.Instance(TT(ProviderCredentialsRef()), null) as TidalSession)
}
