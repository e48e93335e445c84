package app.analytics.prediction;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.TreeSet;

import org.json.JSONException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Logs a predicted_payer event only after the task succeeds; a failed task sends nothing.
 */
public final class WillPayListener<TResult> implements OnCompleteListener<Boolean> {
    public final PredictionAnalytics analytics;

    public WillPayListener(PredictionAnalytics predictionAnalytics) {
        this.analytics = predictionAnalytics;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = this.analytics.remoteConfig;
            // Keys from the active and default configs are merged; if will_pay is in neither,
            // no event is logged.
            if (!remoteConfig.getKeysByPrefix("will_pay").contains("will_pay")) {
                return;
            }
            // The active value wins when it parses as a boolean; otherwise the default is used, and
            // a value that parses as neither gives false.
            boolean willPay = remoteConfig.getBoolean("will_pay");
            Bundle bundle = new Bundle();
            // Sent as the string "true" or "false", not a boolean parameter.
            bundle.putString("will_pay", String.valueOf(willPay));
            this.analytics.firebaseAnalytics.logEvent("predicted_payer", bundle);
        }
    }
}
