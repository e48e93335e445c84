/*
 * Builds a ConnectivityRepository for the ConnectivityObserver binding. It resolves Context and
 * DjTracksRepository from the binding's dkodein, each selected by its own Ref type, and passes
 * both to the constructor in that order.
 */
package app.connectivity

import org.kodein.di.TT
import android.content.Context
import app.promo.config.DjTracksRepository
import r.a.a.r0.p

class ConnectivityStoreFactory() : (p) -> ConnectivityRepository {
    override operator fun invoke(binding: p) : ConnectivityRepository {
        var context : Context = binding.dkodein.Instance<Context>(TT(ConnectivityContextRef()), null)
        var promoDjTracksRepository : DjTracksRepository = binding.dkodein.Instance<DjTracksRepository>(TT(PromoDjTracksRepositoryRef()), null)
        return ConnectivityRepository(context, promoDjTracksRepository)
    }
    companion object {
        val instance : ConnectivityStoreFactory = ConnectivityStoreFactory()
    }
}
