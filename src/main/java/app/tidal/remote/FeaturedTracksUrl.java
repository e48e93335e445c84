/*
 * Builds a paged URL for the tracks of one featured path, using the path, country code, limit and
 * offset given to the constructor.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedTracksUrl implements Callable<String> {
    public final int limit;
    public final int offset;

    public final String countryCode;
    public final String path;

    /**
     * Argument order is path, country code, limit, offset; the two ints are easy to swap.
     */
    public FeaturedTracksUrl(String str, String str2, int i, int i2) {
        this.path = str;
        this.countryCode = str2;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final String call() {
        String str = this.path;
        String str2 = this.countryCode;
        int i = this.limit;
        int i2 = this.offset;
        Intrinsics.checkNotNullParameter(str, "$path");
        // Example: path "new", a null country code, limit 50 and offset 100 give
        // featured/new/tracks?countryCode=NO&limit=50&offset=100. The path is encoded as a single
        // segment.
        Uri.Builder appendPath = Uri.parse("https://api.tidal.com/v1").buildUpon()
                .appendPath("featured").appendPath(str)
                .appendPath("tracks");
        if (str2 == null) {
            str2 = "NO";
        }
        return appendPath.appendQueryParameter("countryCode", str2)
                .appendQueryParameter("limit", String.valueOf(i))
                .appendQueryParameter("offset", String.valueOf(i2)).build().toString();
    }
}
