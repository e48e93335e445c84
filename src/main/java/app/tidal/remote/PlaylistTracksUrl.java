/*
 * Builds a paged URL for a playlist's tracks, sorted by index in ascending order, with country
 * code, limit and offset parameters.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTracksUrl implements Callable<String> {
    public final int limit;
    public final int offset;

    public final String playlistId;

    public final String countryCode;

    /**
     * Argument order is playlist id, country code, limit, offset.
     */
    public PlaylistTracksUrl(String str, String str2, int i, int i2) {
        this.playlistId = str;
        this.countryCode = str2;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final String call() {
        String str = this.playlistId;
        String str2 = this.countryCode;
        int i = this.limit;
        int i2 = this.offset;
        Intrinsics.checkNotNullParameter(str, "$playlistId");
        Uri.Builder appendQueryParameter = Uri.parse("https://api.tidal.com/v1").buildUpon()
                .appendPath("playlists").appendPath(str).appendPath("tracks");
        if (str2 == null) {
            str2 = "NO";
        }
        // The fixed order=INDEX and orderDirection=ASC keep every page in one ordering, so offset
        // steps through a stable sequence. Example: id "abc", a null code, limit 100 and offset 0
        // give
        // playlists/abc/tracks?countryCode=NO&order=INDEX&orderDirection=ASC&limit=100&offset=0.
        return appendQueryParameter.appendQueryParameter("countryCode", str2)
                .appendQueryParameter("order", "INDEX")
                .appendQueryParameter("orderDirection", "ASC")
                .appendQueryParameter("limit", String.valueOf(i))
                .appendQueryParameter("offset", String.valueOf(i2))
                .build().toString();
    }
}
