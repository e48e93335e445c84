/*
 * Declares a concrete subclass of i0 with the type argument PromoFeature.
 */
package app.onboarding.launch

import app.notification.promo.PromoFeature
import r.a.a.i0

class ScheduleNotificationFeatureRef : i0<PromoFeature>()
