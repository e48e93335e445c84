// Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerProperties: holds no properties, so each read gives its default.
package com.appsflyer;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
