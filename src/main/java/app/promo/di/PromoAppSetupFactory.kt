/*
 * Builds a new CacheController from the Application that b.dkodein returns for ApplicationTypeRef,
 * with no tag.
 */
package app.promo.di

import org.kodein.di.TT
import android.app.Application
import r.a.a.r0.p

class PromoAppSetupFactory : (p) -> CacheController {
    override fun invoke(b: p): CacheController =
        CacheController(b.dkodein.Instance(TT(ApplicationTypeRef()), null) as Application)
}
