// Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerLib: attribution service not rebuilt; sends nothing. It keeps the
// conversion listener that init gets, for a test's own deliverConversionData call (the service's answer for this
// install), and the names of the events logged, in memory, for a test to read.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private volatile AppsFlyerConversionListener conversionListener;

    /** The names of the events logged, oldest first. */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** No attribution service here, so there is no AppsFlyer id. */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void setOneLinkCustomDomain(String... domains) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void anonymizeUser(boolean shouldAnonymize) {
    }

    public void start(Context context, String devKey) {
    }

    public void setAdditionalData(Map<String, Object> customData) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(eventName);
    }

    /** For tests only: the service's conversion data for this install reaches the listener that init got. */
    public void deliverConversionData(Map<String, Object> conversionData) {
        conversionListener.onConversionDataSuccess(conversionData);
    }
}
