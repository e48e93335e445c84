/*
 * Looks up the stored notification for a Schedule action's type and passes it to the owner's
 * scheduleNotification, with the current wall-clock time as the base, each time call() runs; it
 * returns Unit.
 */
package app.notification.promo;

import app.notification.NotificationData;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ScheduleNotificationTask implements Callable {
    public final PromoFeatureImpl.PromoActionHandler owner;
    public final PromoAction action;

    public ScheduleNotificationTask(PromoFeatureImpl.PromoActionHandler owner, PromoAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object call() {
        PromoFeatureImpl.PromoActionHandler owner = this.owner;
        PromoAction action = this.action;
        Intrinsics.g(owner, "this$0");
        Intrinsics.g(action, "$action");
        // Assumes the action is a Schedule action, so any other PromoAction throws here. A
        // type with no stored data schedules nothing.
        NotificationData notification = owner.getNotificationDataRepository().getNotificationInfo(((PromoAction.Schedule) action).getType());
        if (notification != null) {
            // The time is read when call() runs, not when the task is built, so a task created
            // earlier and run later uses the later moment.
            owner.scheduleNotification(notification, System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
