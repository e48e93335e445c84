/*
 * Forwards AnalyticsEvent objects to an EventListener2 as a name and a string map. A null
 * parameter map is replaced by an empty one. It also defines EventSource, which says whether an
 * event came from the popup or the settings screen. Its companion turns a source into the
 * lowercase string that PrivacySettingsEvent and SettingsSavedEvent use as their "source"
 * parameter.
 */
package app.consent.event;

import androidx.annotation.NonNull;

import java.util.Map;

import app.events.EventListener2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class for logging consent events
 */
public final class EventLogger {

    /**
     * Source of a consent event
     */
    public enum EventSource {
        POPUP,
        SETTINGS;

        public static final EventSourceCompanion Companion = new EventSourceCompanion(null);

        public static final class EventSourceCompanion {
            private EventSourceCompanion() {
            }

            public EventSourceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @NonNull
            public final String toValue(@NonNull EventSource source) {
                String str;
                Intrinsics.checkNotNullParameter(source, "source");
                // The mapping goes by ordinal: POPUP (0) gives "popup" and SETTINGS (1) gives
                // "settings". Reordering the constants would swap the strings, and a new constant
                // throws NoWhenBranchMatchedException until a branch is added for it.
                int ordinal = source.ordinal();
                if (ordinal == 0) {
                    str = "popup";
                } else if (ordinal == 1) {
                    str = "settings";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return str;
            }
        }
    }

    private final EventListener2 analytics;

    public EventLogger(@NonNull EventListener2 analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logEvent(@NonNull AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Map<String, String> params = event.getParams();
        // A null parameter map becomes an empty map, so the listener always gets a non-null map.
        this.analytics.logEvent(event.getName(), params == null ? MapsKt.<String, String>emptyMap() : params);
    }
}
