/*
 * Type key naming RecommendRateUsPopupStoreImpl as what CardProvider produces.
 */
package app.rateus

import app.rateus.card.RecommendRateUsPopupStoreImpl
import r.a.a.i0

class CardViewRef : i0<RecommendRateUsPopupStoreImpl>()
