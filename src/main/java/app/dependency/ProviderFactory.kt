/*
 * Builds an OnboardingSourceResolver from two untagged instances taken from the receiver's
 * dkodein. They are an AppsFlyerAttributionRepository, found through ShopTypeRef, and an
 * AttributionPreferences, found through UserTypeRef. MAIN_MODULE registers this as a provider
 * under ProfilePresenterTypeRef.
 */
package app.dependency

import org.kodein.di.TT
import app.login.source.OnboardingSourceResolver
import app.promo.attribution.model.AppsFlyerAttributionRepository
import app.promo.attribution.model.AttributionPreferences
import r.a.a.r0.n

internal object ProviderFactory : (n) -> OnboardingSourceResolver {
    override fun invoke(receiver: n): OnboardingSourceResolver {
        val sharedPref = receiver
            .dkodein
            .Instance(TT(ShopTypeRef()), null) as AppsFlyerAttributionRepository
        val firstSessionApiController = receiver
            .dkodein
            .Instance(TT(UserTypeRef()), null) as AttributionPreferences

        // The repository must be passed first and the preferences second. Each `as` cast above
        // throws if the container holds a different type.
        return OnboardingSourceResolver(sharedPref, firstSessionApiController)
    }
}
