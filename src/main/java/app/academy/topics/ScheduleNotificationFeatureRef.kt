/*
 * Wrapped in TT as the lookup key for the PromoFeature stored as scheduleNotificationFeature.
 */
package app.academy.topics

import app.notification.promo.PromoFeature
import r.a.a.i0

class ScheduleNotificationFeatureRef : i0<PromoFeature>()
