/*
 * Key under which RateUsModule binds the card RecommendRateUsPopupStore.
 */
package app.rateus

import app.rateus.card.RecommendRateUsPopupStore
import r.a.a.i0

class CardFeatureRef : i0<RecommendRateUsPopupStore>()
