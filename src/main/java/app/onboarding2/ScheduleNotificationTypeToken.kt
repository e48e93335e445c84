/*
 * Kodein type reference that names PromoFeature for generic binding lookups.
 */
package app.onboarding2

import app.notification.promo.PromoFeature
import org.kodein.di.TypeReference

class ScheduleNotificationTypeToken : TypeReference<PromoFeature>()
