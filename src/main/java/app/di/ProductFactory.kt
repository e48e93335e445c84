/*
 * Builds a GetProductFeature for an OfferPlacement that the caller supplies, unlike the
 * single-argument factories. The rest of its inputs come from the scope: a price provider, a
 * purchase gateway, a connectivity observer, and v_2 values under the "io" and "main" tags.
 */
package app.di

import org.kodein.di.TT
import app.getproduct.GetProductFeature
import app.premium.offer.OfferPlacement
import app.premium.offer.PurchaseGateway
import app.core.ConnectivityObserver
import app.promo.config.PremiumProductProvider
import r.a.a.r0.c
import x.a.v_2

internal object ProductFactory : Function2<c, OfferPlacement, Any> {
    override fun invoke(scope: c, product: OfferPlacement): Any {
        // The placement is passed through unchanged as the first argument. Each later argument
        // needs a binding that matches its token and tag.
        return GetProductFeature(
            product,
            scope.dkodein.Instance(TT(PriceListToken()), null) as PremiumProductProvider,
            scope.dkodein.Instance(TT(ProductStoreTokenAlt()), null) as PurchaseGateway,
            scope.dkodein.Instance(TT(ReceiptToken()), null) as ConnectivityObserver,
            scope.dkodein.Instance(TT(IoDispatcherToken()), "io") as v_2,
            scope.dkodein.Instance(TT(MainDispatcherToken()), "main") as v_2,
        )
    }
}
