package app.connectivity

import android.content.Context
import app.promo.config.DjTracksRepository
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Builds a ConnectivityRepository from the Context and DjTracksRepository reached through the
 * binding argument.
 */
class ConnectivityStoreFactory() : (p) -> ConnectivityRepository {
    override operator fun invoke(binding: p) : ConnectivityRepository {
        var context : Context = binding.c().b<Context>(a_2.a(ConnectivityContextRef().a), null)
        var promoDjTracksRepository : DjTracksRepository = binding.c().b<DjTracksRepository>(a_2.a(PromoDjTracksRepositoryRef().a), null)
        return ConnectivityRepository(context, promoDjTracksRepository)
    }
    companion object {
        val instance : ConnectivityStoreFactory = ConnectivityStoreFactory()
    }
}
