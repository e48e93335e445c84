/*
 * Sends app analytics events to the shared Amplitude client. The constructor sets the location
 * tracking options, initializes the client with the API key, turns on foreground tracking and
 * applies the opt-out flag. Every later call fetches that same client through getAmplitude. An
 * event is converted to a JSONObject and logged only when two filters both accept it: the caller's
 * AnalyticsEventFilter and an OptOutFilter built from optOut. setTrackingEnabled switches both the
 * local error logging and the client's own logging.
 */
package app.analytics.amplitude;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.TrackingOptions;

import app.analytics.AnalyticsCore;
import app.core.analytics.AnalyticsEventFilter;
import app.core.analytics.OptOutFilter;
import app.dj.analytics.Analyst;

import z.p.r_2;
import z.v.c.Intrinsics;

public final class AmplitudeAnalyst extends AnalyticsCore implements AnalyticsEventFilter, Analyst {
    /**
     * Caller-supplied filter, asked first in shouldTrack.
     */
    public final AnalyticsEventFilter eventFilter;
    public boolean loggingEnabled;
    /**
     * Built once from the constructor's optOut argument; no method here rebuilds it, and setOptOut
     * does not touch it.
     */
    public final OptOutFilter optOutFilter;

    public AmplitudeAnalyst(Application application, String apiKey, boolean optOut, AnalyticsEventFilter eventFilter, boolean collectLocation) {
        Intrinsics.g(application, "application");
        Intrinsics.g(apiKey, "apiKey");
        Intrinsics.g(eventFilter, "eventFilter");
        this.eventFilter = eventFilter;
        this.optOutFilter = new OptOutFilter(optOut);
        // Called with collectLocation, not optOut. It only chooses which location fields are
        // withheld, and it runs before client.initialize.
        setOptOut(collectLocation);
        AmplitudeClient client = getAmplitude();
        client.initialize(application, apiKey);
        client.enableForegroundTracking(application);
        client.setOptOut(optOut);
    }

    public final AmplitudeClient getAmplitude() {
        // Amplitude.getInstance() returns the library's default instance, so every method of this
        // class works on one shared client.
        AmplitudeClient client = Amplitude.getInstance();
        Intrinsics.f(client, "Amplitude.getInstance()");
        return client;
    }

    @Override
    public void logEvent(String event, Map<String, String> params) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        logEventInternal(event, params, false);
    }

    @Override
    public void logEventInternal(String event, Map<String, String> params, boolean internal) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        // The && short-circuits, so the OptOutFilter is consulted only when the caller's filter
        // has already accepted the event.
        if (shouldTrack(event, params)) {
            JSONObject jSONObject = new JSONObject();
            try {
                // A JSONException stops the copy at the failing entry, but the event is still
                // logged below with the entries copied before it.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    jSONObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException exception) {
                if (this.loggingEnabled) {
                    Log.e("AmplitudeAnalyst", "Error with converting event params to JSON", exception);
                }
            }
            AmplitudeClient client = getAmplitude();
            client.logEvent(event, jSONObject);
        }
    }

    @Override
    public void logEventName(String event) {
        Intrinsics.g(event, "event");
        logEventName(event, false);
    }

    @Override
    public void setOptOut(boolean collectLocation) {
        TrackingOptions options = new TrackingOptions();
        if (!collectLocation) {
            options.disableCity();
            options.disableIpAddress();
            options.disableLatLng();
        }
        AmplitudeClient client = getAmplitude();
        client.setTrackingOptions(options);
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // loggingEnabled only gates the local JSON error log, and the same flag also switches the
        // client's logging.
        this.loggingEnabled = enabled;
        getAmplitude().enableLogging(enabled);
    }

    @Override
    public boolean shouldTrack(String eventName, Map<String, String> params) {
        Intrinsics.g(eventName, "eventName");
        Intrinsics.g(params, "params");
        return this.eventFilter.shouldTrack(eventName, params) && this.optOutFilter.shouldTrack(eventName, params);
    }

    @Override
    public void logEventName(String event, boolean internal) {
        Intrinsics.g(event, "event");
        // A name-only event is logged through logEvent with r_2.a as its params, so it passes
        // through the same filters as any other event.
        logEvent(event, r_2.a);
    }
}
