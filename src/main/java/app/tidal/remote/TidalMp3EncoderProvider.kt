package app.tidal.remote

import app.tidal.local.TidalLoginChecker
import r.a.a.a_2
import r.a.a.r0.p

class TidalMp3EncoderProvider(private val diContainer: p<*>) : () -> TidalLoginChecker {

    /**
     * Queries the container on every call rather than at construction, deferring the lookup until
     * used.
     */
    override fun invoke(): TidalLoginChecker =
        diContainer.c().b(a_2.a(TidalEncoderTypeRef().a), null) as TidalLoginChecker

}
