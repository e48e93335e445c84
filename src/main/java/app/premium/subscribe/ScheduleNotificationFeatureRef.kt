/*
 * Subclass of i0 with its type argument fixed to PromoFeature.
 */
package app.premium.subscribe

import app.notification.promo.PromoFeature
import r.a.a.i0

class ScheduleNotificationFeatureRef : i0<PromoFeature>()
