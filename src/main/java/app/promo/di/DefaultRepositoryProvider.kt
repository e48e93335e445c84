/*
 * Ignores its argument and returns a new SharedPromoLatch on each call.
 */
package app.promo.di

import r.a.a.r0.p

object DefaultRepositoryProvider : Function1<p, Any> {
    override fun invoke(it: p): Any {
        return SharedPromoLatch()
    }
}
