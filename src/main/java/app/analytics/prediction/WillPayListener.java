package app.analytics.prediction;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.TreeSet;

import org.json.JSONException;

import s.o.d.z.m.m;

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
            m handler = this.analytics.remoteConfig.h;
            // Keys from the active and default containers are merged; if will_pay is in neither,
            // no event is logged.
            TreeSet keys = new TreeSet<>();
            s.o.d.z.m.k activeKeys = m.b(handler.c);
            if (activeKeys != null) {
                keys.addAll(m.c("will_pay", activeKeys));
            }
            s.o.d.z.m.k defaultKeys = m.b(handler.d);
            if (defaultKeys != null) {
                keys.addAll(m.c("will_pay", defaultKeys));
            }
            if (!keys.contains("will_pay")) {
                return;
            }
            m valueHandler = this.analytics.remoteConfig.h;
            s.o.d.z.m.k activeContainer = m.b(valueHandler.c);
            String defaultValue = null;
            String activeValue;
            if (activeContainer != null) {
                try {
                    // org.json getString throws when the key is absent, which counts as no active
                    // value.
                    activeValue = activeContainer.b.getString("will_pay");
                } catch (JSONException e) {
                    activeValue = null;
                }
            } else {
                activeValue = null;
            }
            // Stays true only when a value matches m.e; a match of m.f, or no usable value, gives
            // false.
            boolean willPay = true;
            // The active value wins when it parses as a boolean; otherwise the default is used.
            resolve: {
                if (activeValue != null) {
                    if (m.e.matcher(activeValue).matches()) {
                        valueHandler.a("will_pay", m.b(valueHandler.c));
                        break resolve;
                    }
                    if (m.f.matcher(activeValue).matches()) {
                        valueHandler.a("will_pay", m.b(valueHandler.c));
                        willPay = false;
                        break resolve;
                    }
                }
                s.o.d.z.m.k defaultContainer = m.b(valueHandler.d);
                if (defaultContainer != null) {
                    try {
                        defaultValue = defaultContainer.b.getString("will_pay");
                    } catch (JSONException e) {
                        // No default value; handled below.
                    }
                }
                if (defaultValue != null) {
                    // A default matching neither pattern is logged and treated as false.
                    if (!m.e.matcher(defaultValue).matches()) {
                        if (!m.f.matcher(defaultValue).matches()) {
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "will_pay"));
                        }
                        willPay = false;
                    }
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "will_pay"));
                    willPay = false;
                }
            }
            Bundle bundle = new Bundle();
            // Sent as the string "true" or "false", not a boolean parameter.
            bundle.putString("will_pay", String.valueOf(willPay));
            this.analytics.firebaseAnalytics.a.zzx("predicted_payer", bundle);
        }
    }
}
