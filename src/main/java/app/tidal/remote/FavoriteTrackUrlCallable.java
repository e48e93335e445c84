/*
 * Builds, when called, the URL for one track in a user's favorite tracks: path
 * users/{userId}/favorites/tracks/{trackId} under the fixed API base, with no query parameters.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class FavoriteTrackUrlCallable implements Callable<String> {
    public final int userId;
    public final long trackId;

    public FavoriteTrackUrlCallable(int userId, long trackId) {
        this.userId = userId;
        this.trackId = trackId;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        int userId = this.userId;
        long trackId = this.trackId;
        Uri.Builder buildUpon = Uri.parse("https://api.tidal.com/v1").buildUpon();
        // Example: userId 7 and trackId 42 give a path ending in /users/7/favorites/tracks/42.
        return buildUpon.appendPath("users").appendPath(String.valueOf(userId)).appendPath("favorites").appendPath("tracks").appendPath(String.valueOf(trackId)).build().toString();
    }
}
