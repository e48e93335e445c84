/*
 * Exposes the selrovex_tabs feature as a Single of its first emitted value; an error or an empty
 * stream yields a default SelrovexTabsConfigFeature instead.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.SelrovexTabsConfigFeature
import io.reactivex.Single

class SelrovexTabsConfigHolder(
    configHelper: PromoManager
) {
    val feature: Single<SelrovexTabsConfigFeature> =
        configHelper
            .observeFeature(
                name = "selrovex_tabs",
                clazz = SelrovexTabsConfigFeature::class.java
            )
            .firstOrError()
            .onErrorReturnItem(SelrovexTabsConfigFeature())
}
