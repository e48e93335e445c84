/*
 * Forwards analytics events to Firebase Analytics. Each logEvent overload runs the name and
 * parameters through DefaultBundleMapper and logs the resulting Bundle, and the overloads without
 * parameters pass null, which gives a null Bundle. The isKochava flag is not read, so each flagged
 * overload behaves like its counterpart. The personalized-ads choice is stored as the
 * "allow_personalized_ads" user property at construction and on each later
 * setPersonalizedAdsAllowed call.
 */
package app.analytics.firebase;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.analytics.AnalyticsCore;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsTracker extends AnalyticsCore {
    public final FirebaseAnalytics analytics;
    public final BundleMapper parameterMapper;

    public FirebaseAnalyticsTracker(Application app, boolean allowPersonalizedAds) {
        Intrinsics.checkNotNullParameter(app, "app");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(app)");
        this.analytics = instance;
        this.parameterMapper = (BundleMapper)(new DefaultBundleMapper());
        // Must run last, because setPersonalizedAdsAllowed uses this.analytics, which has to be
        // assigned already.
        this.setPersonalizedAdsAllowed(allowPersonalizedAds);
    }

    @Override
    public void logEvent(String event, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        Bundle bundle = this.parameterMapper.toBundle(event, params);
        this.analytics.logEvent(event, bundle);
    }

    @Override
    public void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Bundle bundle = this.parameterMapper.toBundle(event, (Map)null);
        this.analytics.logEvent(event, bundle);
    }

    @Override
    public void logEvent(String event, Map<String, String> params, boolean isKochava) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        Bundle bundle = this.parameterMapper.toBundle(event, params);
        this.analytics.logEvent(event, bundle);
    }

    @Override
    public void logEvent(String event, boolean isKochava) {
        Intrinsics.checkNotNullParameter(event, "event");
        Bundle bundle = this.parameterMapper.toBundle(event, (Map)null);
        this.analytics.logEvent(event, bundle);
    }

    @Override
    public void setEnabled(boolean enable) {
    }

    @Override
    public void setPersonalizedAdsAllowed(boolean allow) {
        // The flag is stored as the string "true" or "false".
        this.analytics.setUserProperty("allow_personalized_ads", allow ? "true" : "false");
    }
}
