package app.analytics.amplitude;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.analytics.AnalyticsCore;
import app.core.analytics.AnalyticsEventFilter;
import app.core.analytics.OptOutFilter;
import app.worker.d;
import app.worker.e;
import app.worker.g;
import app.worker.m;
import app.worker.s_2;

import z.p.r_2;
import z.v.c.Intrinsics;

public final class AmplitudeAnalyst extends AnalyticsCore implements AnalyticsEventFilter {
    public final AnalyticsEventFilter eventFilter;
    public boolean loggingEnabled;
    public final OptOutFilter optOutFilter;

    public AmplitudeAnalyst(Application application, String apiKey, boolean optOut, AnalyticsEventFilter eventFilter, boolean collectLocation) {
        Intrinsics.g(application, "application");
        Intrinsics.g(apiKey, "apiKey");
        Intrinsics.g(eventFilter, "eventFilter");
        this.eventFilter = eventFilter;
        this.optOutFilter = new OptOutFilter(optOut);
        // Called with collectLocation, not optOut. It only chooses which location fields are
        // withheld, and it runs before client.f.
        setOptOut(collectLocation);
        g client = getAmplitude();
        synchronized (client) {
            client.f(application, apiKey, null, null, null);
        }
        if (!client.D && client.a("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(new e(client));
        }
        client.E = optOut;
    }

    public final g getAmplitude() {
        g client = d.a(null);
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
        // Rejected events return before any JSON is built or any client call is made.
        if (shouldTrack(event, params)) {
            JSONObject jSONObject = new JSONObject();
            // A JSONException ends the copy, but the event is still sent with the entries copied
            // so far. For example, a null key stops the loop at that entry.
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    jSONObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException exception) {
                if (this.loggingEnabled) {
                    Log.e("AmplitudeAnalyst", "Error with converting event params to JSON", exception);
                }
            }
            g client = getAmplitude();
            // The timestamp is taken before validation, so it reflects when logEventInternal ran.
            long currentTimeMillis = System.currentTimeMillis();
            boolean valid;
            if (s_2.c(event)) {
                m.b.a(g.O, "Argument eventType cannot be null or blank in logEvent()");
                valid = false;
            } else {
                valid = client.a("logEvent()");
            }
            // An event that fails either check is not passed to the client.
            if (valid) {
                client.i(event, jSONObject, null, null, null, null, currentTimeMillis, false);
            }
        }
    }

    @Override
    public void logEventName(String event) {
        Intrinsics.g(event, "event");
        logEventName(event, false);
    }

    @Override
    public void setOptOut(boolean collectLocation) {
        s.c.a.r_2 options = new s.c.a.r_2();
        // With location collection off, city, ip_address and lat_lng are added to the options.
        // With it on, nothing is added.
        if (!collectLocation) {
            options.a.add("city");
            options.a.add("ip_address");
            options.a.add("lat_lng");
        }
        g client = getAmplitude();
        client.j = options;
        client.l = (client.k = s.c.a.r_2.a(options)).b();
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // loggingEnabled only gates the local JSON error log, and the same flag is also written to
        // m.b.a.
        this.loggingEnabled = enabled;
        getAmplitude();
        m.b.a = enabled;
    }

    @Override
    public boolean shouldTrack(String eventName, Map<String, String> params) {
        Intrinsics.g(eventName, "eventName");
        Intrinsics.g(params, "params");
        // This short-circuits, so the opt-out filter is never consulted once the given filter
        // rejects an event.
        return this.eventFilter.shouldTrack(eventName, params) && this.optOutFilter.shouldTrack(eventName, params);
    }

    @Override
    public void logEventName(String event, boolean internal) {
        Intrinsics.g(event, "event");
        // Name-only events go through logEvent, so the same filters apply to them.
        logEvent(event, r_2.a);
    }
}
