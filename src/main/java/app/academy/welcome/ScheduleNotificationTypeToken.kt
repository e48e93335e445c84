/*
 * Kodein type reference for resolving the notification scheduling feature by its type.
 */
package app.academy.welcome

import app.notification.promo.PromoFeature as ScheduleNotificationFeature

import org.kodein.di.TypeReference

internal class ScheduleNotificationTypeToken : TypeReference<ScheduleNotificationFeature>()
