/*
 * Resolves a PromoScreenRepository through dkodein, passing a WebViewEvent to TT, and returns a
 * new InternalSpecialOfferScreen built on it. A resolved object of another type fails the cast.
 */
package app.promo.di

import org.kodein.di.TT
import app.promo.config.tracks.InternalSpecialOfferScreen
import app.promo.config.tracks.PromoScreenRepository
import r.a.a.r0.p

object TrackRepositoryBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = WebViewEvent()
        return InternalSpecialOfferScreen(di.Instance(TT(ref), null) as PromoScreenRepository)
    }
}
