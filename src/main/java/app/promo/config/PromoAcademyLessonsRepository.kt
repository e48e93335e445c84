package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.AcademyVideoFeature
import io.reactivex.Single

/**
 * The academy's video lesson URLs from the remote feature config.
 */
class PromoAcademyLessonsRepository(
    @JvmField val configHelper: PromoManager
) {

    /**
     * The lesson URL of the topic with this code; empty when the config has none or fails.
     */
    fun getLessonVideoUrl(topicId: Int): Single<String> =
        configHelper.observeFeature(AcademyVideoFeature.KEY, AcademyVideoFeature::class.java)
            .firstOrError()
            .onErrorReturnItem(AcademyVideoFeature())
            .map(AcademyVideoUrlMapper(topicId))
}
