/*
 * Produces on demand the URL for one page of a user's favorite tracks. The user id, country code,
 * page size and offset are captured at construction, and the results are ordered by date, newest
 * first.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class FavoriteTracksUrlCallable implements Callable {
    public final int $limit;
    public final int $offset;
    public final String $userCountryCode;
    public final int $userId;

    public FavoriteTracksUrlCallable(int userId, String userCountryCode, int limit, int offset) {
        this.$userId = userId;
        this.$userCountryCode = userCountryCode;
        this.$limit = limit;
        this.$offset = offset;
    }

    @Override
    public final Object call() {
        // Example: userId 42, null country, limit 50, offset 0 gives path
        // users/42/favorites/tracks with query
        // order=DATE&orderDirection=DESC&countryCode=NO&limit=50&offset=0. A null country code
        // always becomes NO.
        return Uri.parse("https://api.tidal.com/v1").buildUpon().appendPath("users").appendPath(String.valueOf(this.$userId)).appendPath("favorites").appendPath("tracks").appendQueryParameter("order", "DATE").appendQueryParameter("orderDirection", "DESC").appendQueryParameter("countryCode", this.$userCountryCode == null ? "NO" : this.$userCountryCode).appendQueryParameter("limit", String.valueOf(this.$limit)).appendQueryParameter("offset", String.valueOf(this.$offset)).build().toString();
    }
}
