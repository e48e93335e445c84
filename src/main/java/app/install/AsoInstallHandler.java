/*
 * Logs a one-time bi_install_aso event describing the store install. onEvent checks the
 * bi_install_aso preference and opens an InstallReferrerClient connection. Its
 * InstallReferrerListener reads the referrer details, turns them into parameters with
 * buildReferrerParams, logs them and sets the preference. getFilter returns AsoEventFilter, which
 * accepts only AsoInstallEvent.
 */
package app.install;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class AsoInstallHandler extends BaseInstallHandler<AsoInstallEvent> {
    public final EventLogger logger;
    public final Context context;
    public final Function1<AnalyticsEvent, Boolean> eventFilter;

    @Override
    public final Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.eventFilter;
    }

    // Builds the install referrer details as JSON together with the AppsFlyer device id.
    public static final Map<String, String> buildReferrerParams(AsoInstallHandler handler, ReferrerDetails details)
            throws JSONException {
        JSONObject object = new JSONObject();
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(handler.context);
        // A missing AppsFlyer id is sent as an empty string, so the returned map never holds null.
        if (appsFlyerUID == null) {
            appsFlyerUID = "";
        }
        // The four referrer fields, with timestamps in seconds as ReferrerDetails returns them,
        // are serialised into one JSON string under store_ad_json.
        object.put("referrer_url", details.getInstallReferrer());
        object.put("referrer_click_time", details.getReferrerClickTimestampSeconds());
        object.put("app_install_time", details.getInstallBeginTimestampSeconds());
        object.put("instant_experience_launched", details.getGooglePlayInstantParam());
        return MapsKt.mapOf(
                new Pair<>("store_ad_json", object.toString()),
                new Pair<>("appsflyer_device_id", appsFlyerUID));
    }

    @Override
    public void onEvent(AsoInstallEvent event) {
        AsoInstallEvent asoInstallEvent = (AsoInstallEvent) event;
        // The ASO install event is logged only once per install.
        if (!this.preferences.getBoolean("bi_install_aso", false)) {
            // A new client is built for each event while the flag is unset; the listener ends the
            // connection only when setup returns OK.
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this.context)
                    .build();

            try {
                client.startConnection(new InstallReferrerListener(this, client, asoInstallEvent));
            } catch (SecurityException e) {
                // A SecurityException is only logged; the preference stays unset, so a later event
                // tries again.
                Log.e("BiInstallAsoEventHandler", "Can't start install referrer's connection", e);
            }
        }

    }

    public AsoInstallHandler(Context context, EventLogger logger) {
        super(context);

        this.context = context;
        this.logger = logger;
        eventFilter = AsoEventFilter.INSTANCE;
    }
}
