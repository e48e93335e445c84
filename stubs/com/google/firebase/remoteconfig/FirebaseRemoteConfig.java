// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: no config server. A fetch activates the values
// that the server holds, which only a test's own call (serve) sets; with none, it activates nothing and every read
// gives the default.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** What the config server holds (a test's own call sets it), and the values activated from it. */
    private volatile Map<String, String> served = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The values that the config server answers the next fetch with. */
    public void serve(Map<String, String> values) {
        served = new HashMap<>(values);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches what the server holds and activates it; true when that changed the active values. The answer comes
     * later, on the main thread, as the service's answer comes over the network.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> fetched = served;
            boolean changed = !fetched.equals(active);
            active = fetched;
            answer.setResult(changed);
        });
        return answer.getTask();
    }

    /** The active keys that start with the prefix (no defaults are given). */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** The active value read as a boolean (1, true, yes, on...); anything else gives the default. */
    public boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        if (value.toLowerCase(java.util.Locale.ROOT).matches("1|true|t|yes|y|on")) {
            return true;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
