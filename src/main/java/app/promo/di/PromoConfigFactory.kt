/*
 * Builds an ExitAppFinder from two untagged Kodein lookups done in argument order: the Context
 * keyed by ContextRef, then the PromoManager keyed by PromoSourceRefE.
 */
package app.promo.di

import org.kodein.di.TT
import android.content.Context
import app.config.helper.PromoManager
import app.promo.config.ExitAppFinder
import r.a.a.r0.p

class PromoConfigFactory : (p) -> ExitAppFinder {
    override fun invoke(b: p): ExitAppFinder {
        return ExitAppFinder(
            b.dkodein.Instance(TT(ContextRef()), null) as Context,
            b.dkodein.Instance(TT(PromoSourceRefE()), null) as PromoManager
        )
    }
}
