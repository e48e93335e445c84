/*
 * Bodyless i0 subclass whose type argument is OneMonthInstallPushProvider.
 */
package app.promo.di

import app.promo.model.view.OneMonthInstallPushProvider
import r.a.a.i0

class PromoViewRef : i0<OneMonthInstallPushProvider>()
