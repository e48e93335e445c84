/*
 * Wraps the SessionNumberProvider found through a StorageRef token in a new SessionNumberHolder on
 * each call.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import r.a.a.r0.p
import session.provider.SessionNumberProvider

internal object StorageFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return SessionNumberHolder(p1.dkodein.Instance(TT(StorageRef()), null) as SessionNumberProvider)
    }
}
