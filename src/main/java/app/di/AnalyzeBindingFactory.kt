/*
 * Builds a GetWebInfoUpdatedFeatureImpl from a PurchaseGateway plus two v_2 values, one looked up
 * under the "io" tag and one under the "main" tag.
 */
package app.di

import org.kodein.di.TT
import app.inapp.webinfo.GetWebInfoUpdatedFeatureImpl
import app.premium.offer.PurchaseGateway
import r.a.a.r0.p
import x.a.v_2

object AnalyzeBindingFactory : Function1<p, Any> {
    override fun invoke(scope: p): Any {
        // Each argument is fetched by its token and tag, and each `as` cast throws if the binding
        // yields another type.
        return GetWebInfoUpdatedFeatureImpl(
            scope.dkodein.Instance(TT(ProductStoreToken()), null) as PurchaseGateway,
            scope.dkodein.Instance(TT(IoDispatcherTokenB()), "io") as v_2,
            scope.dkodein.Instance(TT(MainDispatcherToken()), "main") as v_2,
        )
    }
}
