/*
 * Builds, when called, the URL of one user's subscription resource, users/{userId}/subscription
 * under the fixed API base; for userId 12 the path ends in /users/12/subscription.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class SubscriptionUrlCallable implements Callable<String> {
    public final int userId;

    public SubscriptionUrlCallable(int userId) {
        this.userId = userId;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        int userId = this.userId;
        Uri.Builder buildUpon = Uri.parse("https://api.tidal.com/v1").buildUpon();
        return buildUpon.appendPath("users").appendPath(String.valueOf(userId)).appendPath("subscription").build().toString();
    }
}
