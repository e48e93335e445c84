package app.di

import app.getproduct.GetProductFeature
import app.premium.offer.OfferPlacement
import app.premium.offer.PurchaseGateway
import app.core.ConnectivityObserver
import app.promo.config.PremiumProductProvider
import r.a.a.a_2
import r.a.a.r0.c
import x.a.v_2

/**
 * The OfferPlacement comes from the caller, so each placement gets its own GetProductFeature.
 * Everything else comes from scope bindings.
 */
object ProductFactory : Function2<c, OfferPlacement, Any> {
    override fun invoke(scope: c, product: OfferPlacement): Any {
        // Arguments are positional. The two v_2 dispatchers share a type, so an io/main swap would
        // still compile.
        return GetProductFeature(
            product,
            scope.c().b(a_2.a(PriceListToken().a), null) as PremiumProductProvider,
            scope.c().b(a_2.a(ProductStoreTokenAlt().a), null) as PurchaseGateway,
            scope.c().b(a_2.a(ReceiptToken().a), null) as ConnectivityObserver,
            scope.c().b(a_2.a(IoDispatcherToken().a), "io") as v_2,
            scope.c().b(a_2.a(MainDispatcherToken().a), "main") as v_2,
        )
    }
}
