/*
 * Runs when an HTML banner does not load in time: it logs at debug level and finishes the activity
 * with result code 5567.
 */
package app.promo.activity2;

import android.util.Log;

import com.dradario.custompromos.promos.activities.HtmlActivity;

public final class HtmlTimeoutRunnable implements Runnable {
    public final HtmlActivity activity;

    public HtmlTimeoutRunnable(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.d(HtmlActivity.TAG, "html not loaded due to timeout");
        activity.finishWithResult(5567);
    }
}
