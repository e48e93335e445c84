/*
 * Exposes onboarding models that may be absent, as a Maybe.
 */
package app.promo.attribution.model

import io.reactivex.Maybe

interface AppsFlyerAttributionOBModelSource {

    val oBModels: Maybe<AppsFlyerAttributionOBModel>
}
