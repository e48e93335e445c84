/*
 * Creates the Firebase Analytics handle from the application context and the shared Remote Config
 * handle, then sets Remote Config's minimum fetch interval to zero. Both handles are public fields
 * that other classes read, such as WillPayListener, which checks the will_pay key and logs an
 * event.
 */
package app.analytics.prediction;

import android.app.Application;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class PredictionAnalytics {
    public final FirebaseAnalytics firebaseAnalytics;
    public final FirebaseRemoteConfig remoteConfig;

    public PredictionAnalytics(Application application) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        this.firebaseAnalytics = instance;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = config;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With zero there is no fetch throttle, so each fetch asks the server for fresh values
        // instead of reusing recently fetched ones.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // The settings update runs in the background; the constructor does not wait for it.
        this.remoteConfig.setConfigSettingsAsync(settings);
    }
}
