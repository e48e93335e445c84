/*
 * Builds a TidalFavoriteTracksStoreImpl from p's dkodein. It passes the Scheduler tagged "main",
 * the Scheduler tagged "io", then an untagged TidalApi and TidalSession, in that order. Each
 * lookup is cast and fails with ClassCastException on a mismatched binding.
 */
package app.di.modules

import org.kodein.di.TT
import s.a.h.t1.u1.favorites.TidalFavoriteTracksStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.r0.p

object SingletonGraphFactoryB : Function1<p, TidalFavoriteTracksStoreImpl> {
  override fun invoke(it: p): TidalFavoriteTracksStoreImpl = TidalFavoriteTracksStoreImpl(
    it.dkodein.Instance(TT(SingletonMainSchedulerRef2()), "main") as Scheduler,
    it.dkodein.Instance(TT(SingletonIoSchedulerRef2()), "io") as Scheduler,
    it.dkodein.Instance(TT(SingletonDataSourceRef()), null) as TidalApi,
    it.dkodein.Instance(TT(SingletonCredentialsRefB()), null) as TidalSession)
}
