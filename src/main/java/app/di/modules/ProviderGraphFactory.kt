package app.di.modules

import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import app.tidal.login2.LoginFeatureImpl
import io.reactivex.Scheduler
import r.a.a.a_2
import r.a.a.r0.n

object ProviderGraphFactory : Function1<n, LoginFeatureImpl> {
  /**
   * Arguments are resolved left to right in constructor order: main, io, api, session. The two
   * Scheduler arguments differ only by ref, qualifier and position.
   */
  override fun invoke(it: n): LoginFeatureImpl = LoginFeatureImpl(
    it.c().b(a_2.a(ProviderMainSchedulerRef().a), "main") as Scheduler,
    it.c().b(a_2.a(ProviderIoSchedulerRef().a), "io") as Scheduler,
    it.c().b(a_2.a(ProviderDataSourceRef().a), null) as TidalApi,
    it.c().b(a_2.a(ProviderCredentialsRef().a), null) as TidalSession)
}
