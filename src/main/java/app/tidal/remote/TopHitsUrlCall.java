/*
 * Builds a top-hits search URL limited to tracks for one query, with country code, limit and an
 * optional offset.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class TopHitsUrlCall implements Callable<String> {
    public final int limit;

    /**
     * May be null; a null offset leaves the parameter out of the URL.
     */
    public final Integer offset;

    public final String query;

    public final String countryCode;

    public TopHitsUrlCall(String str, String str2, int i, Integer num) {
        this.query = str;
        this.countryCode = str2;
        this.limit = i;
        this.offset = num;
    }

    @Override
    public final String call() {
        String str = this.query;
        String str2 = this.countryCode;
        int i = this.limit;
        Integer num = this.offset;
        Uri.Builder appendQueryParameter = Uri.parse("https://api.tidal.com/v1").buildUpon()
                .appendPath("search").appendPath("top-hits")
                .appendQueryParameter("query", str).appendQueryParameter("types", "TRACKS");
        if (str2 == null) {
            str2 = "NO";
        }
        appendQueryParameter.appendQueryParameter("countryCode", str2)
                .appendQueryParameter("limit", String.valueOf(i));
        // Example: query "abc", a null code, limit 20 and a null offset give
        // search/top-hits?query=abc&types=TRACKS&countryCode=NO&limit=20. An offset of 40 appends
        // &offset=40.
        if (num != null) {
            appendQueryParameter.appendQueryParameter("offset", String.valueOf(num));
        }
        return appendQueryParameter.build().toString();
    }
}
