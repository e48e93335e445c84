/*
 * Reconciles the stored notification of one type with its pending scheduled work when run() is
 * called. It reads the record from the owner's repository, and a missing record does nothing. With
 * no update pending, only the three promo types are rescheduled, using what as the base time.
 * Otherwise an enabled record is rescheduled for the delay that remains and a disabled one has its
 * tagged work cancelled, and in both of those cases the record is then marked updated.
 */
package app.notification.promo;

import app.client.features.notification.LocalNotificationManager;
import app.notification.NotificationData;
import app.notification.NotificationType;

import androidx.work.WorkManager;

import io.reactivex.functions.Action;

import z.v.c.Intrinsics;

public final class ReshowTask implements Action {
    public final PromoFeatureImpl.PromoActionHandler owner;
    public final NotificationType type;
    public final Long what;

    public ReshowTask(PromoFeatureImpl.PromoActionHandler owner, NotificationType type, Long what) {
        this.owner = owner;
        this.type = type;
        this.what = what;
    }

    @Override
    public final void run() {
        PromoFeatureImpl.PromoActionHandler owner = this.owner;
        NotificationType type = this.type;
        Long what = this.what;
        Intrinsics.g(owner, "this$0");
        Intrinsics.g(type, "$type");
        NotificationData notification = owner.notificationDataRepository.get(type);
        if (notification == null) {
            return;
        }
        // An update counts as pending only when needUpdate is set, the notification was not shown
        // and a scheduled time exists; every other combination takes this branch.
        if (!notification.needUpdate || notification.wasShown || notification.scheduledTimeMillisec == null) {
            // Only these types are scheduled again when no update is pending
            NotificationType notificationType = notification.type;
            if ((Intrinsics.areEqual(notificationType, NotificationType.PromoFirstTag.INSTANCE)
                    || Intrinsics.areEqual(notificationType, NotificationType.PromoThirdTag.INSTANCE)
                    || Intrinsics.areEqual(notificationType, NotificationType.PromoSecondTag.INSTANCE)) && what != null) {
                owner.scheduleNotification(notification, what.longValue());
                return;
            }
            // Other types, or a null what, return here without marking the record updated.
            return;
        }
        if (notification.enabled) {
            long nowTime = System.currentTimeMillis();
            long showTime = notification.timeUnit.toMillis((long) notification.delay);
            Long scheduledTime = notification.scheduledTimeMillisec;
            // For example, a delay of 30 MINUTES gives showTime 1,800,000. If it was scheduled at
            // 1,000,000 and now is 2,000,000, the sum 2,800,000 is later than now, so the delay
            // passed is 1,800,000 − 1,000,000 = 800,000 ms. A show time already past schedules
            // nothing, but the record is still marked updated.
            if (showTime + scheduledTime.longValue() > nowTime) {
                owner.localNotificationManager.scheduleDelayed(notification.type, showTime - (nowTime - scheduledTime.longValue()));
            }
        } else {
            // Cancel the pending work tagged for this notification
            LocalNotificationManager manager = owner.localNotificationManager;
            NotificationType[] notifications = {notification.type};
            WorkManager workManager = WorkManager.getInstance(manager.context);
            for (int i = 0; i < 1; i++) {
                String tag = NotificationType.tagOf(notifications[i]);
                workManager.cancelAllWorkByTag(tag);
            }
        }
        owner.notificationDataRepository.markUpdated(notification.type);
    }
}
