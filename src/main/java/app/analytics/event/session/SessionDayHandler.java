/*
 * Logs day_1_session at most once per UTC calendar day. The filter compares the day number of the
 * stored handle time with today's. onEvent logs and then saves the current time under the same
 * key, so the next SessionDayEvent that day is rejected.
 */
package app.analytics.event.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import app.analytics.dispatch.AbstractEventHandler;
import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionDayHandler extends AbstractEventHandler {

    public final EventLogger logger;
    public final SharedPreferences preferences;
    public final Function1<AnalyticsEvent, Boolean> filter;

    public SessionDayHandler(Context context, EventLogger logger) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        // A separate private preferences file holds just the last handle time.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sessionDay", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…AY, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
        // Accepts a SessionDayEvent only if none was handled yet on the current day
        final class SessionDayFilter extends Lambda<Boolean> implements Function1<AnalyticsEvent, Boolean> {
            @Override
            public Boolean invoke(AnalyticsEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                boolean handle = false;
                if (event instanceof SessionDayEvent) {
                    // Dividing epoch milliseconds by 86,400,000 gives a day number; e.g. times
                    // 90,000,000 and 100,000,000 both give day 1 and count as the same day.
                    long DAY_MILLIS = TimeUnit.DAYS.toMillis((long) 1);
                    // With no stored time, the default 0 falls on day 0, so the first event on any
                    // later day is accepted.
                    boolean sameDay = SessionDayHandler.this.preferences.getLong("sessionDayEventHandleTime", 0L) / DAY_MILLIS
                        == System.currentTimeMillis() / DAY_MILLIS;
                    if (!sameDay) {
                        handle = true;
                    }
                }

                return handle;
            }

            public SessionDayFilter() {
                super(1);
            }
        }

        this.filter = (Function1<AnalyticsEvent, Boolean>) (new SessionDayFilter());
    }

    @Override
    public Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.filter;
    }

    @Override
    public void onEvent(Object event) {
        // onEvent has no date check of its own, so the once-per-day rule holds only when the
        // filter is consulted first.
        Intrinsics.checkNotNullParameter((SessionDayEvent) event, "event");
        this.logger.logEvent("day_1_session");
        long now = System.currentTimeMillis();
        // apply saves asynchronously, but the in-memory preferences already hold the new time for
        // the next filter call.
        this.preferences.edit().putLong("sessionDayEventHandleTime", now).apply();
    }

}
