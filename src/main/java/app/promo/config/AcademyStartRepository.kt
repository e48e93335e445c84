/*
 * Reads the academy start feature from the promo manager and derives three settings from it: an
 * enabled flag, a start screen placement and an exit button style. Each property access calls
 * observeFeature again and keeps only the first item, or a default-constructed feature on error or
 * an empty stream.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.promo.model.GuideStyle
import app.promo.model.PromoPlacement
import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeature
import io.reactivex.Single

class AcademyStartRepository(
    val configHelper: PromoManager,
    val chooseLevelRepository: DjUserLevelSource
) {

    val feature: Single<AcademyStartConfigFeature>
        get() = configHelper.observeFeature(AcademyStartConfigFeature.KEY, AcademyStartConfigFeature::class.java)
            .firstOrError()
            .onErrorReturnItem(AcademyStartConfigFeature())

    val isAcademyStartEnabled: Single<Boolean>
        get() = feature
            .map { it.getAcademyStartConfigFeature(chooseLevelRepository.djUserLevel) }
            .map { it.enabled }

    val startScreenType: Single<PromoPlacement>
        get() = feature
            .map { it.getAcademyStartConfigFeature(chooseLevelRepository.djUserLevel) }
            .map { it.startScreenType }

    val exitButtonType: Single<GuideStyle>
        get() = feature
            .map { it.getAcademyStartConfigFeature(chooseLevelRepository.djUserLevel) }
            .map { it.exitButtonType }
}
