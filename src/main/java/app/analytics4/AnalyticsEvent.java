/*
 * Holds one analytics event as a name plus an optional map of string parameters. Events are built
 * through the nested Factory's create method, which drops the given map when bit 2 of its mask is
 * set.
 */
package app.analytics4;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsEvent {
    public static final Factory Companion = new Factory(null);
    public final String name;
    public final Map<String, String> params;

    public AnalyticsEvent(String name, Map params, DefaultConstructorMarker marker) {
        this.name = name;
        this.params = params;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {}

        public static AnalyticsEvent create(Factory factory, String string, Map params, int mask) {
            // Only bit 2 is checked. EventType.toEvent passes 2, so 2 & 2 = 2 and params becomes
            // null; a mask of 0 or 1 keeps the given map.
            int defaultsMask = mask & 2;
            if (defaultsMask != 0) {
                params = null;
            }
            return new AnalyticsEvent(string, params, null);
        }
    }
}
