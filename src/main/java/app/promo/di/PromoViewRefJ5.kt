/*
 * Bodyless i0 subclass whose type argument is PurchaseCancelledPushProvider.
 */
package app.promo.di

import app.promo.model.view.PurchaseCancelledPushProvider
import r.a.a.i0

class PromoViewRefJ5 : i0<PurchaseCancelledPushProvider>()
