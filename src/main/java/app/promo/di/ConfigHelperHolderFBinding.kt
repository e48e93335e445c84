/*
 * Resolves a PromoManager through dkodein, passing a PromoManagerTypeRef1 to TT, and wraps it in a
 * new ConfigHelperHolderF.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.ConfigHelperHolderF
import r.a.a.r0.p

object ConfigHelperHolderFBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = PromoManagerTypeRef1()
        return ConfigHelperHolderF(di.Instance(TT(ref), null) as PromoManager)
    }
}
