/*
 * Builds, when called, the URL for one page of rising new tracks. The path rising/new/tracks goes
 * under the fixed API base, followed by the countryCode, limit and offset query parameters in that
 * order.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class RisingTracksUrlCallable implements Callable<String> {
    public final String countryCode;
    public final int limit;
    public final int offset;

    public RisingTracksUrlCallable(String countryCode, int limit, int offset) {
        this.countryCode = countryCode;
        this.limit = limit;
        this.offset = offset;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        String countryCode = this.countryCode;
        int limit = this.limit;
        int offset = this.offset;
        Uri.Builder appendPath = Uri.parse("https://api.tidal.com/v1").buildUpon().appendPath("rising").appendPath("new").appendPath("tracks");
        // A null country code falls back to "NO".
        if (countryCode == null) {
            countryCode = "NO";
        }
        // Example: a null country, limit 50 and offset 100 give
        // .../rising/new/tracks?countryCode=NO&limit=50&offset=100. Limit and offset are not
        // checked, so zero or negative values go out as written.
        return appendPath.appendQueryParameter("countryCode", countryCode).appendQueryParameter("limit", String.valueOf(limit)).appendQueryParameter("offset", String.valueOf(offset)).build().toString();
    }
}
