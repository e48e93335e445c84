/*
 * Bodyless i0 subclass whose type argument is OneWeekInstallPushProvider.
 */
package app.promo.di

import app.promo.model.view.OneWeekInstallPushProvider
import r.a.a.i0

class PromoCardRef : i0<OneWeekInstallPushProvider>()
