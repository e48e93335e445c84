/*
 * Conversion listener whose four callbacks do nothing; AppsFlyerAnalytics uses it when bit 4 of
 * its defaults is set.
 */
package app.analytics;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public class NoOpConversionListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataSuccess(Map<String, Object> map) { }

    @Override
    public void onConversionDataFail(String s) { }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) { }

    @Override
    public void onAttributionFailure(String s) { }
}
