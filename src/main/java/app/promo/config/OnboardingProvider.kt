/*
 * Builds one Single at construction that holds the first onboarding feature, or a
 * default-constructed one on error or an empty stream. From it the class derives the enabled flag,
 * the comments flag and the content type, and getType only returns onboardingType.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.promo.config.model.OnboardingContentType as OnboardingType
import com.dradario.djit.promobase.data.model.OnboardingConfigFeature
import io.reactivex.Single

class OnboardingProvider(configHelper: PromoManager) {

    val feature = configHelper.observeFeature(OnboardingConfigFeature.KEY, OnboardingConfigFeature::class.java)
        .firstOrError()
        .onErrorReturnItem(OnboardingConfigFeature())

    val onboardingType: Single<OnboardingType>
        get() = feature.map { feature ->
            when (feature.type) {
                OnboardingConfigFeature.TYPE_VIDEO -> OnboardingType.VideoContentType
                OnboardingConfigFeature.TYPE_VIDEO_SMALL_TEXT -> OnboardingType.VideoSmallTextContentType
                OnboardingConfigFeature.TYPE_INTERACTIVE_OB -> OnboardingType.InteractiveContentType
                else -> throw IllegalArgumentException("Can't find onboarding type for ${feature.type}")
            }
        }

    fun enabled(): Single<Boolean> = feature.map(OnboardingEnabledMapper.instance)

    fun getType(): Single<OnboardingType> = onboardingType

    fun commentsEnabled(): Single<Boolean> = feature.map(OnboardingWithCommentsMapper.instance)
}
