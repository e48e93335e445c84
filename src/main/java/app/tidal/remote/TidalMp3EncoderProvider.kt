/*
 * Resolves TidalLoginChecker from the container anew on every invocation, returning whatever
 * instance that binding supplies.
 */
package app.tidal.remote

import org.kodein.di.TT
import app.tidal.local.TidalLoginChecker
import r.a.a.r0.p

class TidalMp3EncoderProvider(private val diContainer: p) : () -> TidalLoginChecker {

    override fun invoke(): TidalLoginChecker =
        diContainer.dkodein.Instance(TT(TidalEncoderTypeRef()), null) as TidalLoginChecker

}
