/*
 * Sends billing log calls to Android's Log class, passing tag, message and any throwable straight
 * through; debug messages carry no throwable.
 */
package app.billing2;

import android.util.Log;

public final class LogcatLogger implements BillingLogger {
    @Override
    public void logError(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    @Override
    public void logWarning(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
