/*
 * Bodyless i0 subclass whose type argument is AnalyticsTracker.
 */
package app.promo.di

import r.a.a.i0

class PromoTargetRef : i0<AnalyticsTracker>()
