/*
 * Bodyless i0 subclass whose type argument is OneDayInstallPushProvider.
 */
package app.promo.di

import app.promo.model.view.OneDayInstallPushProvider
import r.a.a.i0

class PromoTrackerRef : i0<OneDayInstallPushProvider>()
