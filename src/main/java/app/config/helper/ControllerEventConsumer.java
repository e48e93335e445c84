/*
 * Turns app state changes into analytics events and hands each one to the manager's saveConfig.
 * Only ordinals 0 and 1 produce an event; every other value ends in an exception rather than being
 * skipped.
 */
package app.config.helper;

import kotlin.NoWhenBranchMatchedException;

import app.analytics4.AnalyticsEvent;
import app.analytics4.AppState;
import app.analytics4.EventType;

public final class ControllerEventConsumer<T> implements io.reactivex.functions.Consumer {
    public final PromoManager helper;

    public ControllerEventConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        AppState appState = (AppState) o;
        if (appState != null) {
            EventType eventType = null;
            // first state maps to foreground, second to background
            switch (appState.ordinal()) {
                case 0:
                    eventType = EventType.OnEnterForeground;
                    break;
                case 1:
                    eventType = EventType.OnEnterBackground;
                    break;
            }

            if (eventType != null) {
                PromoManager promoManager = this.helper;
                AnalyticsEvent event = eventType.toEvent();
                z.v.c.k.f(event, "event.obtain()");
                promoManager.saveConfig(event);
                return;
            }
        }
        // Reached for a null state or any ordinal other than 0 or 1. The
        // NoWhenBranchMatchedException then fails the stream instead of letting the value pass
        // silently.
        throw new NoWhenBranchMatchedException();
    }
}
