/*
 * Empty subclass of i0 with RecommendRateUsPopupStore as its type argument.
 */
package app.di.modules2

import app.rateus.card.RecommendRateUsPopupStore
import r.a.a.i0

class ApiClientRefB : i0<RecommendRateUsPopupStore>()
