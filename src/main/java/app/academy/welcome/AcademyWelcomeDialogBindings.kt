/*
 * Groups what the welcome dialog resolves from Kodein: the binder for its event relay, the shown
 * and reminder features, the premium state and the analytics tracker.
 */
package app.academy.welcome

import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.academy.welcome.shown.SetWelcomeAcademyShownFeature
import app.notification.promo.PromoFeature as ScheduleNotificationFeature
import app.purchase.premium.GetHasPremiumFeature as HasPremiumFeature

import com.badoo.mvicore.binder.Binder

class AcademyWelcomeDialogBindings(
    val binder: Binder,
    val welcomeAcademyPopupShownFeature: SetWelcomeAcademyShownFeature,
    val scheduleNotificationFeature: ScheduleNotificationFeature,
    val hasPremiumFeature: HasPremiumFeature,
    val academyAnalytics: AcademyAnalytics,
)
