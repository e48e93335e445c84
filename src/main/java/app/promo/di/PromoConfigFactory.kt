package app.promo.di

import android.content.Context
import app.config.helper.PromoManager
import app.promo.config.ExitAppFinder
import r.a.a.a_2
import r.a.a.r0.p

class PromoConfigFactory : (p) -> ExitAppFinder {
    override fun invoke(b: p): ExitAppFinder {
        // Context comes from ContextRef and PromoManager from PromoSourceRefE, and either cast
        // throws on mismatch.
        return ExitAppFinder(
            b.c().b(a_2.a(ContextRef().a), null) as Context,
            b.c().b(a_2.a(PromoSourceRefE().a), null) as PromoManager
        )
    }
}
