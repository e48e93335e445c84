/*
 * Builds a NotificationData for a fixed type from three stream values: an enabled flag, a (delay,
 * time unit) pair and a (title, subtitle, body) triple. Each result is written to the owner's
 * notification data repository before it is returned, so every emission both stores the record and
 * passes it downstream.
 */
package app.notification.promo;

import app.notification.NotificationData;
import app.notification.NotificationType;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function3;

import kotlin.Pair;
import kotlin.Triple;
import z.v.c.Intrinsics;

public final class NotificationFactory implements Function3 {
    public final NotificationType type;
    public final PromoFeatureImpl.PromoActionHandler owner;

    public NotificationFactory(NotificationType type, PromoFeatureImpl.PromoActionHandler owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        NotificationType type = this.type;
        PromoFeatureImpl.PromoActionHandler owner = this.owner;
        Boolean enabled = (Boolean) t1;
        Pair pair = (Pair) t2;
        Triple triple = (Triple) t3;
        Intrinsics.g(type, "$type");
        Intrinsics.g(owner, "this$0");
        Intrinsics.g(enabled, "enabled");
        Intrinsics.g(pair, "$dstr$delay$timeUnit");
        Intrinsics.g(triple, "$dstr$title$subtitle$body");
        // The delay is read as any Number and narrowed with longValue, so an Integer 30 paired
        // with MINUTES is stored as delay 30L in MINUTES.
        Number number = (Number) pair.getFirst();
        TimeUnit timeUnit = (TimeUnit) pair.getSecond();
        String title = (String) triple.getFirst();
        String subTitle = (String) triple.getSecond();
        String body = (String) triple.getThird();
        // A new record starts with a null scheduled time and the last two flags false, whatever
        // the repository held before.
        NotificationData data = new NotificationData(type, title, subTitle, body, number.longValue(), timeUnit, enabled.booleanValue(), (Long) null, false, false);
        owner.getNotificationDataRepository().updateNotificationData(data);
        return data;
    }
}
