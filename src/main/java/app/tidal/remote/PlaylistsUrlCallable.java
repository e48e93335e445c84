/*
 * Produces on demand the URL for one page of a user's own and favorite playlists. The user id,
 * country code, limit and offset are captured at construction, and results are sorted by date,
 * newest first.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class PlaylistsUrlCallable implements Callable {
    public final int $limit;
    public final int $offset;
    public final String $userCountryCode;
    public final int $userId;

    public PlaylistsUrlCallable(int userId, String userCountryCode, int limit, int offset) {
        this.$userId = userId;
        this.$userCountryCode = userCountryCode;
        this.$limit = limit;
        this.$offset = offset;
    }

    @Override
    public final Object call() {
        // Example: userId 7, country US, limit 20, offset 40 gives path
        // users/7/playlistsAndFavoritePlaylists with query
        // order=DATE&orderDirection=DESC&countryCode=US&limit=20&offset=40. A null country becomes
        // NO.
        return Uri.parse("https://api.tidal.com/v1").buildUpon().appendPath("users").appendPath(String.valueOf(this.$userId)).appendPath("playlistsAndFavoritePlaylists").appendQueryParameter("order", "DATE").appendQueryParameter("orderDirection", "DESC").appendQueryParameter("countryCode", this.$userCountryCode == null ? "NO" : this.$userCountryCode).appendQueryParameter("limit", String.valueOf(this.$limit)).appendQueryParameter("offset", String.valueOf(this.$offset)).build().toString();
    }
}
