package app.di

import app.inapp.webinfo.GetWebInfoUpdatedFeatureImpl
import app.premium.offer.PurchaseGateway
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * Builds GetWebInfoUpdatedFeatureImpl from scope bindings. A null or wrongly typed binding fails
 * at its cast.
 */
object AnalyzeBindingFactory : Function1<p, Any> {
    override fun invoke(scope: p): Any {
        // Both dispatchers are v_2, so "io" and "main" tell them apart. They are passed
        // positionally, and swapping them still compiles.
        return GetWebInfoUpdatedFeatureImpl(
            scope.c().b(a_2.a(ProductStoreToken().a), null) as PurchaseGateway,
            scope.c().b(a_2.a(IoDispatcherRefBilling().a), "io") as v_2,
            scope.c().b(a_2.a(MainDispatcherRefBilling().a), "main") as v_2,
        )
    }
}
