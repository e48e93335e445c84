package app.di.modules

import app.feed.remote.PlaylistsFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.a_2
import r.a.a.r0.n

object ProviderGraphFactoryB : Function1<n, PlaylistsFeatureImpl> {
  /**
   * Lookups run left to right in constructor order: main, io, api, session. A mismatched binding
   * fails at its cast.
   */
  override fun invoke(it: n): PlaylistsFeatureImpl = PlaylistsFeatureImpl(
    it.c().b(a_2.a(ProviderMainSchedulerRefB().a), "main") as Scheduler,
    it.c().b(a_2.a(ProviderIoSchedulerRefB().a), "io") as Scheduler,
    it.c().b(a_2.a(ProviderDataSourceRefB().a), null) as TidalApi,
    it.c().b(a_2.a(ProviderCredentialsRefB().a), null) as TidalSession)
}
