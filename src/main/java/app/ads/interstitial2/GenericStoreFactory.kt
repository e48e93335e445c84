/*
 * Returns a fresh SeenAdsFilter of Unlockable on each call and ignores its argument.
 */
package app.ads.interstitial2

import app.unlock.model.Unlockable
import r.a.a.r0.p

internal object GenericStoreFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return SeenAdsFilter<Unlockable>()
    }
}
