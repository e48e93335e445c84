/*
 * Sends a fixed set of app events to AppsFlyer. The constructor fills in defaulted arguments, then
 * configures and starts the shared AppsFlyerLib instance. For non-debuggable builds it also
 * attaches the build number as extra data. trackEvent, trackEventName and trackEventSimple all end
 * in sendEvent. sendEvent forwards an event only when this class's own shouldTrack or the supplied
 * extra filter accepts it.
 */
package app.analytics;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsCore;
import app.core.analytics.AnalyticsEventFilter;
import app.analytics.names.AnalyticsEventNames;
import app.meta.loader.Web2AppConversionListener;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class AppsFlyerAnalytics extends AnalyticsCore implements AnalyticsEventFilter {
    public final AppsFlyerLib appsFlyer;
    public final Web2AppConversionListener listener;
    public final WeakReference<Application> applicationRef;
    /**
     * Exact names accepted by shouldTrack; any other name passes only through the two patterns or
     * the extra filter.
     */
    public final String[] trackedEvents;
    public final AnalyticsEventFilter eventFilter;
    public boolean debugMode;

    // Each set bit of defaults replaces an argument by its default:
    // 4 the conversion listener, 8 the additional event filter, 0x10 the branded domains.
    public AppsFlyerAnalytics(
            Application application,
            String id,
            NoOpConversionListener conversionListener,
            AnalyticsEventFilter additionalEventFilter,
            String[] brandedDomains,
            boolean anonymized,
            int defaults) {
        // With defaults 0x18, for example, the listener passed in is kept, the filter becomes a
        // NoOpEventFilter and the domains become an empty array; no other bits are checked.
        if ((defaults & 4) != 0) {
            conversionListener = new NoOpConversionListener();
        }
        if ((defaults & 8) != 0) {
            additionalEventFilter = new NoOpEventFilter();
        }
        if ((defaults & 0x10) != 0) {
            brandedDomains = new String[0];
        }
        // Assigned after the defaulting above, so when bit 8 is set this field holds the
        // NoOpEventFilter.
        eventFilter = additionalEventFilter;

        appsFlyer = AppsFlyerLib.getInstance();
        listener = new Web2AppConversionListener(application, conversionListener);
        applicationRef = new WeakReference<>(application);

        trackedEvents = new String[]{
                "day_1_session",
                "subs_purchase_completed",
                "inapp_purchase_completed",
                "subs_monetization_value"
        };

        // Domains are set before init and start, and a copy of the array is passed, so later
        // changes to the caller's array are not seen.
        appsFlyer.setOneLinkCustomDomain(Arrays.copyOf(brandedDomains, brandedDomains.length));
        appsFlyer.init(id, listener, application);
        appsFlyer.anonymizeUser(!anonymized);
        // start follows init, which registered the id and the conversion listener.
        appsFlyer.start(application, id);

        PackageManager packageManager = application.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is rethrown unchecked, so construction fails instead of going
            // on without a build number.
            throw AppsFlyerAnalytics.<RuntimeException>sneakyThrow(e);
        }
        // versionCode is used below API 28, where getLongVersionCode does not exist; from 28 on,
        // the long form also carries the major version bits.
        Number buildNumber = Build.VERSION.SDK_INT < 28
                ? (Number) packageInfo.versionCode
                : (Number) packageInfo.getLongVersionCode();

        // Only builds without FLAG_DEBUGGABLE report bi_build_number; debuggable builds send no
        // additional data.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            Map<String, Object> data = MapsKt.mapOf(new Pair<>("bi_build_number", buildNumber));
            appsFlyer.setAdditionalData(data);
        }
    }

    @Override
    public void trackEvent(String event, Map<String, String> params) {
        sendEvent(event, params, false);
    }

    @Override
    public void trackEventName(String event) {
        trackEventSimple(event, false);
    }

    @Override
    public boolean shouldTrack(String eventName, Map<String, String> params) {
        // An event is accepted if its name is in trackedEvents or fully matches either pattern,
        // and params are not inspected; for example, subs_purchase_completed passes on the first
        // test.
        return ArraysKt.contains(trackedEvents, eventName) ||
               AnalyticsEventNames.adInterstitialPattern.matcher(eventName).matches() ||
               AnalyticsEventNames.sessionsStartPattern.matcher(eventName).matches();
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> params, boolean immediate) {
        // The extra filter is consulted only when the built-in check fails, so it can add events
        // but cannot block one the built-in check accepts.
        if (shouldTrack(eventName, params) || eventFilter.shouldTrack(eventName, params)) {
            Application application = applicationRef.get();
            // If the Application has been collected, the event is not sent, but the debug log
            // below still prints.
            if (application != null) appsFlyer.logEvent(application, eventName, (Map) params);
            if (debugMode) {
                Log.d(
                        "AppsFlyerAnalyst",
                        "log event: with name " + eventName + ", and params " + params
                );
            }
        }
    }

    @Override
    public void trackEventSimple(String event, boolean immediate) {
        // Sends an empty map, never null, so events sent by name carry no parameters.
        trackEvent(event, new HashMap<String, String>());
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        // Keeps the conversion listener's debug flag in step with this class.
        listener.debug = debugMode;
    }

    @Override
    public void setAnonymized(boolean anonymized) {
        appsFlyer.anonymizeUser(!anonymized);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
