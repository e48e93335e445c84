/*
 * Logs an analytics cancel event for each NotificationAction.Cancel, choosing a fixed event label
 * from the notification type in its analyst data. The type is resolved from analystData.type and
 * then compared against each known NotificationType singleton in turn. The first match calls
 * logNotificationCancel on the owner's notification logger. Other actions, and types with no
 * matching branch, log nothing.
 */
package app.notification.actions;

import app.analyst.data.AnalystData;
import app.notification.NotificationType;
import app.notifications.logging.NotificationLogger;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class PushAnalyticsObserver implements Consumer {
    private final CancelNotificationDependencies owner;

    public PushAnalyticsObserver(CancelNotificationDependencies cancelNotificationDependencies) {
        this.owner = cancelNotificationDependencies;
    }

    @Override
    public final void accept(Object it) {
        CancelNotificationDependencies owner = this.owner;
        NotificationAction action = (NotificationAction) it;
        Intrinsics.g(owner, "this$0");
        if (action instanceof NotificationAction.Cancel) {
            NotificationAction.Cancel cancel = (NotificationAction.Cancel) action;
            AnalystData analystData = cancel.analystData;
            NotificationType type = NotificationType.fromValue(z.b0.a_2.Z(analystData.type));
            // The logger is fetched before the type checks, so it is requested even when no branch
            // ends up logging.
            NotificationLogger logger = owner.getDjItNotificationAnalytics();
            if (Intrinsics.areEqual(type, NotificationType.Unsubscribe.INSTANCE)) {
                // Unsubscribe is the only type logged with false as the second argument, and every
                // other matched type passes true.
                logger.logNotificationCancel(analystData, false, "unsubscribe");
            } else if (Intrinsics.areEqual(type, NotificationType.PurchaseCanceled.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "purchase_canceled_push");
            } else if (Intrinsics.areEqual(type, NotificationType.DayAfterInstall.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "24h_after_appinstall_push");
            } else if (Intrinsics.areEqual(type, NotificationType.WeekAfterInstall.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "1w_after_appinstall_push");
            } else if (Intrinsics.areEqual(type, NotificationType.MonthAfterInstall.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "1m_after_appinstall_push");
            } else if (Intrinsics.areEqual(type, NotificationType.FreeNoAcademyFirstDay.INSTANCE)) {
                // The three free-no-academy labels differ only in their suffix: 0d for the first
                // day, 1d for the next day and repeated for repeated sends.
                logger.logNotificationCancel(analystData, true, "free_no_academy_users_push_0d");
            } else if (Intrinsics.areEqual(type, NotificationType.FreeNoAcademyNextDay.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "free_no_academy_users_push_1d");
            } else if (Intrinsics.areEqual(type, NotificationType.FreeNoAcademyRepeated.INSTANCE)) {
                logger.logNotificationCancel(analystData, true, "free_no_academy_users_push_repeated");
            }
        }
    }
}
