package app.drive.browser

import app.rateus.card.RecommendRateUsPopupStore

/**
 * This is the type key the factory passes in to resolve recommendRateUsPopupFeature.
 */
class SelrovexSettingsTypeRef2 : r.a.a.i0<RecommendRateUsPopupStore>()
