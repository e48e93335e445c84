/*
 * Builds the favorite-tracks URL for one user when call() runs. For example, user 42 with a null
 * country code gives users/42/favorites/tracks?countryCode=NO under the API base.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class FavoriteTracksUrl implements Callable<String> {
    public final String countryCode;

    public final int userId;

    public FavoriteTracksUrl(int userId, String countryCode) {
        this.userId = userId;
        this.countryCode = countryCode;
    }

    @Override
    public final String call() {
        // A null country code falls back to "NO", so the parameter is always present.
        return Uri.parse("https://api.tidal.com/v1").buildUpon()
                .appendPath("users").appendPath(String.valueOf(this.userId))
                .appendPath("favorites").appendPath("tracks")
                .appendQueryParameter("countryCode", this.countryCode != null ?
                        this.countryCode : "NO").build().toString();
    }
}
