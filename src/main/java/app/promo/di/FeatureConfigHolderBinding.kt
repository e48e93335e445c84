/*
 * Resolves a PromoManager through dkodein, passing a PromoManagerTypeRef2 to TT, and wraps it in a
 * new FeatureConfigHolder.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.FeatureConfigHolder
import r.a.a.r0.p

object FeatureConfigHolderBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = PromoManagerTypeRef2()
        return FeatureConfigHolder(di.Instance(TT(ref), null) as PromoManager)
    }
}
