/*
 * Assembles a TidalRemoteRepository from two container lookups, DjApiFactory and TidalSession,
 * plus a Gson instance created fresh on every call.
 */
package app.tidal.remote

import org.kodein.di.TT
import app.api.DjApiFactory
import app.tidal.local.TidalSession
import com.google.gson.Gson
import r.a.a.r0.p

object TidalSessionProvider : (p) -> TidalRemoteRepository {

    override fun invoke(p1: p): TidalRemoteRepository {
        val restApi = p1.dkodein.Instance(TT(TidalTokenStoreTypeRef()), null) as DjApiFactory
        return TidalRemoteRepository(restApi, Gson(), p1.dkodein.Instance(TT(TidalMp3EncoderTypeRef()), null) as TidalSession)
    }

}
