/*
 * Opens the private "Etag Preferences" SharedPreferences file through the stored Context and
 * builds per-user keys for it.
 */
package app.config.etag;

import android.content.Context;
import android.content.SharedPreferences;

public class EtagStorage {
    public Context context;
    public EtagStorage(Context context) {
        this.context = context;
    }

    public final SharedPreferences preferences() {
        return this.context.getSharedPreferences("Etag Preferences", Context.MODE_PRIVATE);
    }
    /**
     * For example, user id "42" yields "ETAG_KEY/42".
     */
    public static String etagKey(String userId) {
        return "ETAG_KEY/" + userId;
    }
}
