/*
 * Acts only on the Idle launch-config analytics news and ignores every other news value. It copies
 * the config segment from the launch-config feature's current state into the Amplitude
 * user-property store. It then turns Amplitude logging on or off, following the promo
 * AmplitudeLoggingFeature read from the feature provider.
 */
package app.beltera;

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper;
import app.analytics.amplitude2.PromoAmplitudeLogger;
import app.launch.analytics.LaunchConfigManagerAnalyticsNews;
import app.launch.analytics.LaunchConfigManagerAnalyticsState;
import app.promo.config.PromoRepository;
import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature;
import core.feature.Feature;
import core.feature.provider.FeatureProvider;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLoggingConsumer implements Consumer {
    public final OnboardingFeatures features;

    public AnalyticsLoggingConsumer(OnboardingFeatures features) {
        this.features = features;
    }

    @Override
    public final void accept(Object obj) throws IllegalAccessException, InstantiationException {
        OnboardingFeatures onboardingFeatures = this.features;
        LaunchConfigManagerAnalyticsNews launchConfigManagerAnalyticsNews = (LaunchConfigManagerAnalyticsNews) obj;
        // Idle is matched by equality against its singleton, so only that exact news starts the
        // work below.
        if (Intrinsics.areEqual(launchConfigManagerAnalyticsNews, LaunchConfigManagerAnalyticsNews.Idle.INSTANCE)) {
            // The segment is read from the feature's state at the moment this news arrives, not
            // from the news itself.
            onboardingFeatures.setConfigSegmentAmplitudeUserPropertyRepository.setConfigSegment(((LaunchConfigManagerAnalyticsState) onboardingFeatures.launchConfigManagerAnalyticsFeature.getState()).configSegment);
            PromoAmplitudeLogger promoAmplitudeLogger = onboardingFeatures.specialAmplitudeAnalytics;
            PromoRepository promoRepository = promoAmplitudeLogger.promoRepository;
            AmplitudeLoggingFeature feature = new AmplitudeLoggingFeature();
            FeatureProvider featureProvider = promoRepository.featureProvider;
            String key = feature.getKey();
            Feature loadedFeature;
            try {
                // If the lookup throws, a fresh default instance is built by reflection instead.
                // That is why accept declares the reflection exceptions.
                loadedFeature = featureProvider.getFeature(key, AmplitudeLoggingFeature.class);
            } catch (Throwable e) {
                // Falls back to the feature's defaults when it cannot be read
                loadedFeature = (Feature) AmplitudeLoggingFeature.class.newInstance();
            }
            // The loaded feature is cast to AmplitudeLoggingFeature whichever branch produced it.
            if (((AmplitudeLoggingFeature) loadedFeature).isLoggingEnabled()) {
                promoAmplitudeLogger.analytics.amplitudeAnalyst.enableLogging();
            } else {
                // Disabling clears both the logging and the tracking flags directly, while
                // enabling goes through enableLogging.
                AmplitudeAnalyticsWrapper analytics = promoAmplitudeLogger.analytics;
                analytics.amplitudeAnalyst.loggingEnabled = false;
                analytics.amplitudeAnalyst.trackingEnabled = false;
            }
        }
    }
}
