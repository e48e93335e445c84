/*
 * Schedules the academy half-hour notification through the owner's local notification manager with
 * a delay of TimeUnit.MINUTES.toMillis(30), which is 1,800,000 ms, each time call() runs, and
 * returns Unit.
 */
package app.notification.promo;

import app.notification.NotificationType;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ReminderTask implements Callable {
    public final PromoFeatureImpl.PromoActionHandler owner;

    public ReminderTask(PromoFeatureImpl.PromoActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        PromoFeatureImpl.PromoActionHandler owner = this.owner;
        Intrinsics.g(owner, "this$0");
        owner.getLocalNotificationManager().scheduleDelayed(NotificationType.AcademyHalfHourTag.INSTANCE, TimeUnit.MINUTES.toMillis(30));
        return Unit.INSTANCE;
    }
}
