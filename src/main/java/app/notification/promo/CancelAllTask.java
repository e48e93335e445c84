/*
 * Resets the academy half-hour notification through the owner's local notification manager each
 * time call() runs, and returns Unit.
 */
package app.notification.promo;

import app.notification.di.NotificationScheduler;
import app.notification.NotificationType;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

/**
 * Only the academy half-hour type is handled. Its shown notification is removed through the manager
 * and then scheduled again through the manager.
 */
public final class CancelAllTask implements Callable {
    public final PromoFeatureImpl.PromoActionHandler owner;

    public CancelAllTask(PromoFeatureImpl.PromoActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        PromoFeatureImpl.PromoActionHandler owner = this.owner;
        Intrinsics.g(owner, "this$0");
        NotificationScheduler manager = owner.getLocalNotificationManager();
        NotificationType[] notifications = {NotificationType.AcademyHalfHourTag.INSTANCE};
        // The bound 1 matches the array length; a type added to the array without raising the
        // bound would never be cancelled.
        for (int i = 0; i < 1; i++) {
            NotificationType notification = notifications[i];
            manager.cancelNotifications(notification);
        }
        // This runs after the cancel loop, so the manager ends with the type freshly scheduled
        // rather than cancelled.
        owner.getLocalNotificationManager().scheduleNotifications(NotificationType.AcademyHalfHourTag.INSTANCE);
        return Unit.INSTANCE;
    }
}
