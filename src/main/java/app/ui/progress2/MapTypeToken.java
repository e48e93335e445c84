package app.ui.progress2;

import java.util.HashMap;

// Captures the stored map's generic type for deserialization.
public class MapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Long>> {

    /**
     * A new token is built on every read of a non-empty stored map.
     */
    public MapTypeToken(SharedPrefsUnlockStore sharedPrefsUnlockStore) {
    }
}
