// Stand-in for the AppsFlyer Ad Revenue SDK's com.appsflyer.adrevenue.AppsFlyerAdRevenue: accepts calls, sends nothing;
// it keeps the revenue reports it is given, in memory, for a test to read (what the app reported).
package com.appsflyer.adrevenue;

import android.app.Application;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork, Currency currency,
                                    double revenue, Map<String, String> additionalParameters) {
        Map<String, String> report = new LinkedHashMap<>(additionalParameters);
        report.put("network", monetizationNetwork);
        report.put("mediation", mediationNetwork.name());
        report.put("currency", currency.getCurrencyCode());
        report.put("revenue", String.valueOf(revenue));
        loggedRevenues.add(report);
    }

    /** The revenue reports given, oldest first: the additional parameters with network, mediation, currency and revenue. */
    public static final List<Map<String, String>> loggedRevenues = Collections.synchronizedList(new ArrayList<>());

    public static class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
