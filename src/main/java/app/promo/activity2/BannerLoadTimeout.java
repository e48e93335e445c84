/*
 * Runs when a banner image fails to load in time: it logs the url and the timeout, then finishes
 * the activity with result code 5567.
 */
package app.promo.activity2;

import android.util.Log;

import com.dradario.custompromos.promos.activities.BannerActivity;

public final class BannerLoadTimeout implements Runnable {
    public final BannerActivity activity;
    public final String url;
    /**
     * This value is used only in the log text. The actual delay is set by the Handler post that
     * schedules this runnable.
     */
    public final int timeoutSeconds;

    public BannerLoadTimeout(BannerActivity activity, String url, int timeoutSeconds) {
        this.activity = activity;
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final void run() {
        Log.w("BannerActivity", "Can't load image due to timeout. Url: " + url + ". Timeout seconds: " + timeoutSeconds);
        activity.finishWithResult(5567);
    }
}
