package app.di.modules

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.a_2
import r.a.a.r0.p

object SingletonGraphFactoryB : Function1<p, TidalFavoriteTracksStoreImpl> {
  /**
   * Lookups run left to right in constructor order: main, io, api, session. A mismatched binding
   * fails at its cast.
   */
  override fun invoke(it: p): TidalFavoriteTracksStoreImpl = TidalFavoriteTracksStoreImpl(
    it.c().b(a_2.a(SingletonMainSchedulerRef2().a), "main") as Scheduler,
    it.c().b(a_2.a(SingletonIoSchedulerRef2().a), "io") as Scheduler,
    it.c().b(a_2.a(SingletonDataSourceRef().a), null) as TidalApi,
    it.c().b(a_2.a(SingletonCredentialsRefB().a), null) as TidalSession)
}
