package app.promo.config

import app.config.helper.PromoManager
import app.promo.config.model.OnboardingType
import com.dradario.djit.promobase.data.model.OnboardingConfigFeature
import io.reactivex.Single

class OnboardingProvider(configHelper: PromoManager) {

    /**
     * Built once per instance. An empty or failed lookup yields a default-constructed feature.
     */
    val feature = configHelper.observeFeature(OnboardingConfigFeature.KEY, OnboardingConfigFeature::class.java)
        .firstOrError()
        .onErrorReturnItem(OnboardingConfigFeature())

    val onboardingType: Single<OnboardingType>
        get() = feature.map { feature ->
            when (feature.type) {
                OnboardingConfigFeature.TYPE_VIDEO -> OnboardingType.Video
                OnboardingConfigFeature.TYPE_VIDEO_SMALL_TEXT -> OnboardingType.VideoWithSmallText
                OnboardingConfigFeature.TYPE_INTERACTIVE_OB -> OnboardingType.InteractiveOb
                else -> throw IllegalArgumentException("Can't find onboarding type for ${feature.type}")
            }
        }
}
