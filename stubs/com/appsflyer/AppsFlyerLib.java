// Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerLib: attribution service not rebuilt; accepts calls, keeps and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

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
        return this;
    }

    public void anonymizeUser(boolean shouldAnonymize) {
    }

    public void start(Context context, String devKey) {
    }

    public void setAdditionalData(Map<String, Object> customData) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
