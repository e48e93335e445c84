package app.dependency

import app.login.source.OnboardingSourceResolver
import app.promo.attribution.model.AppsFlyerAttributionRepository
import app.promo.attribution.model.AttributionPreferences
import r.a.a.a_2
import r.a.a.r0.n

/**
 * Provider creator bound under ProfilePresenterTypeRef; it takes no argument, only the receiver.
 */
internal object ProviderFactory : (n) -> OnboardingSourceResolver {
    override fun invoke(receiver: n): OnboardingSourceResolver {
        // Both lookups are untagged and cast; a binding of another type fails here with
        // ClassCastException.
        val sharedPref = receiver
            .c()
            .b(a_2.a(ShopTypeRef().a), null) as AppsFlyerAttributionRepository
        val firstSessionApiController = receiver
            .c()
            .b(a_2.a(UserTypeRef().a), null) as AttributionPreferences

        // Argument order matters: the AppsFlyer repository comes first, the preferences second.
        return OnboardingSourceResolver(sharedPref, firstSessionApiController)
    }
}
