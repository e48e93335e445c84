/*
 * Builds a PlaylistsFeatureImpl from the dkodein of its n argument. It passes the Scheduler tagged
 * "main", the Scheduler tagged "io", then an untagged TidalApi and TidalSession. Each is cast, and
 * a lookup returning another type throws before the constructor runs.
 */
package app.di.modules

import org.kodein.di.TT
import app.feed.remote.PlaylistsFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.r0.n

object ProviderGraphFactoryB : Function1<n, PlaylistsFeatureImpl> {
  override fun invoke(it: n): PlaylistsFeatureImpl = PlaylistsFeatureImpl(
    it.dkodein.Instance(TT(ProviderMainSchedulerRefB()), "main") as Scheduler,
    it.dkodein.Instance(TT(ProviderIoSchedulerRefB()), "io") as Scheduler,
    it.dkodein.Instance(TT(ProviderDataSourceRefB()), null) as TidalApi,
    it.dkodein.Instance(TT(ProviderCredentialsRefB()), null) as TidalSession)
}
