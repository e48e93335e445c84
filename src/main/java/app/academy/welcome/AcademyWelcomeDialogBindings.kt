package app.academy.welcome

import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.academy.welcome.shown.SetWelcomeAcademyShownFeature
import app.notification.promo.ScheduleNotificationFeature
import app.purchase.premium.HasPremiumFeature

import com.badoo.mvicore.binder.Binder

/**
 * Everything the welcome dialog needs, resolved as one instance with the dialog's lifecycle passed
 * as the factory argument.
 */
class AcademyWelcomeDialogBindings(
    val binder: Binder,
    val welcomeAcademyPopupShownFeature: SetWelcomeAcademyShownFeature,
    val scheduleNotificationFeature: ScheduleNotificationFeature,
    val hasPremiumFeature: HasPremiumFeature,
    val academyAnalytics: AcademyAnalytics,
)
