/*
 * A shared Callable with no inputs that returns the v1 API base with one sessions path segment
 * appended, rebuilding the string on each call.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class SessionsUrlCallable implements Callable {
    public static final SessionsUrlCallable INSTANCE = new SessionsUrlCallable();

    public SessionsUrlCallable() {
    }

    @Override
    public final Object call() {
        return Uri.parse("https://api.tidal.com/v1").buildUpon().appendPath("sessions").build().toString();
    }
}
