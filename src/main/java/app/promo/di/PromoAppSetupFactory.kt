package app.promo.di

import android.app.Application
import r.a.a.a_2
import r.a.a.r0.p

class PromoAppSetupFactory : (p) -> CacheController {
    /**
     * The cast to Application throws ClassCastException on any other bound type.
     */
    override fun invoke(b: p): CacheController =
        CacheController(b.c().b(a_2.a(ApplicationTypeRef().a), null) as Application)
}
