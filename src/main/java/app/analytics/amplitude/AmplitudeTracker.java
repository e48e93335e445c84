/*
 * Adapts AnalyticsBase's handler methods to an AmplitudeAnalyst that it creates itself. The
 * constructor resolves the defaulted arguments from mask, and each handler and setting is then
 * forwarded unchanged to the wrapped analyst.
 */
package app.analytics.amplitude;

import android.app.Application;

import java.util.Map;

import app.core.analytics.AnalyticsBase;
import app.core.analytics.AnalyticsEventFilter;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class AmplitudeTracker extends AnalyticsBase {
    /**
     * Holds only the AmplitudeAnalyst built in the constructor.
     */
    public final Analyst wrapped;

    // bits 4 and 8 of mask mark the optOut and eventFilter arguments as defaulted
    public AmplitudeTracker(Application application, String apiKey, boolean optOut, AnalyticsEventFilter eventFilter, boolean collectLocation, int mask) {
        // Example: mask 12 sets both bits and gives optOut false and a NoOpEventFilter, whatever
        // was passed in; mask 0 uses both arguments as given. collectLocation has no mask bit and
        // is always passed through.
        boolean resolvedOptOut = (mask & 4) != 0 ? false : optOut;
        AnalyticsEventFilter resolvedFilter = (mask & 8) != 0 ? new NoOpEventFilter() : eventFilter;
        Intrinsics.g(application, "application");
        Intrinsics.g(apiKey, "apiKey");
        Intrinsics.g(resolvedFilter, "eventFilter");
        AmplitudeAnalyst analyst = new AmplitudeAnalyst(application, apiKey, resolvedOptOut, resolvedFilter, collectLocation);
        Intrinsics.g(analyst, "wrapped");
        this.wrapped = analyst;
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        this.wrapped.setTrackingEnabled(enabled);
    }

    @Override
    public void setOptOut(boolean collectLocation) {
        this.wrapped.setOptOut(collectLocation);
    }

    @Override
    public void handleEventName(String event) {
        Intrinsics.g(event, "event");
        this.wrapped.logEventName(event);
    }

    @Override
    public void handleEvent(String event, Map params) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        // Goes through logEvent, which reaches logEventInternal with internal set to false.
        this.wrapped.logEvent(event, params);
    }

    @Override
    public void handleEventInternal(String event, Map params, boolean internal) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        this.wrapped.logEventInternal(event, params, internal);
    }

    @Override
    public void handleEventName(String event, boolean internal) {
        Intrinsics.g(event, "event");
        this.wrapped.logEventName(event, internal);
    }
}
