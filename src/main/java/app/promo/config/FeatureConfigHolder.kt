package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.TutorialConfigFeature

/**
 * Keeps the helper as a property and reads the tutorial feature from it.
 */
class FeatureConfigHolder(@JvmField val configHelper: PromoManager) {
    fun getTutorialPlayerATrack(): Int = tutorialFeature().playerATrack

    fun getTutorialPlayerBTrack(): Int = tutorialFeature().playerBTrack

    /**
     * Blocks until the features arrive; if reading the tutorial feature fails, its defaults are
     * used.
     */
    private fun tutorialFeature(): TutorialConfigFeature = try {
        configHelper.observeFeature(TutorialConfigFeature.KEY, TutorialConfigFeature::class.java).blockingFirst()
    } catch (e: Throwable) {
        TutorialConfigFeature()
    }
}
