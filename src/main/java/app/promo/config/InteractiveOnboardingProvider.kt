/*
 * Builds one Single at construction that holds the first interactive onboarding feature, or a
 * default-constructed one on error or an empty stream. isSoundEnabled and paywallType each map
 * that same Single through a mapper instance.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.InteractiveOnboardingConfigFeature
import io.reactivex.Single

class InteractiveOnboardingProvider(configHelper: PromoManager) {

    val interactiveOnboardingFeature = configHelper.observeFeature(InteractiveOnboardingConfigFeature.KEY, InteractiveOnboardingConfigFeature::class.java)
        .firstOrError()
        .onErrorReturnItem(InteractiveOnboardingConfigFeature())

    fun isSoundEnabled(): Single<Boolean> = interactiveOnboardingFeature.map(OnboardingWithSoundMapper.instance)

    fun paywallType(): Single<String> = interactiveOnboardingFeature.map(InteractiveOnboardingPaywallTypeMapper.instance)
}
