package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.QuizConfigFeature

/**
 * Stores the helper as a private property, unlike EmptyConfigHolder.
 */
class AppConfigHolder(@JvmField val configHelper: PromoManager) {
    /**
     * Blocks until the features arrive; if reading the quiz feature fails, its defaults are used.
     */
    fun isQuizEnabled(): Boolean = try {
        configHelper.observeFeature(QuizConfigFeature.KEY, QuizConfigFeature::class.java).blockingFirst()
    } catch (e: Throwable) {
        QuizConfigFeature()
    }.enable
}
