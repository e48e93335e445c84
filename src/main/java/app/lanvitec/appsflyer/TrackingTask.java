package app.lanvitec.appsflyer;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.config.network.ConfigServerSetting;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports a cross-promo click to AppsFlyer off the main thread: a GET of the tracking link (the
 * first parameter; the second is the promoted package, for the log). The link answers with a
 * redirect to the store, which is not followed; a failed request is logged and dropped.
 * The setting {@link #SERVER_PROPERTY}, when it names a server on this machine (a loopback
 * address), sends the request there with the link's path and query; unset, the link goes out as is.
 */
public final class TrackingTask extends AsyncTask<String, Void, Integer> {
    private static final String TAG = "TrackingTask";
    private static final int TIMEOUT_MS = 15_000;
    public static final String SERVER_PROPERTY = "app.tracking.server";

    /** The request needs nothing of the context; callers hand over the application's. */
    public TrackingTask(Context context) {
    }

    @Override
    protected Integer doInBackground(String... params) {
        String promotedPackage = params.length > 1 ? params[1] : null;
        Log.d(TAG, "cross-promo click for " + promotedPackage);
        return track(params[0]);
    }

    static URL target(String url) throws IOException {
        URL link = new URL(url);
        HttpUrl local = ConfigServerSetting.localServer(SERVER_PROPERTY);
        if (local == null) {
            return link;
        }
        return new URL(local.scheme(), local.host(), local.port(), link.getFile());
    }

    /** Sends the tracking request; returns the HTTP status, or -1 when the request failed. */
    public final int track(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) target(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            String agent = System.getProperty("http.agent");
            if (agent != null) {
                connection.setRequestProperty("User-Agent", agent);
            }
            int status = connection.getResponseCode();
            Log.d(TAG, "tracking link answered " + status);
            return status;
        } catch (IOException e) {
            Log.w(TAG, "tracking link failed: " + e.getMessage());
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
