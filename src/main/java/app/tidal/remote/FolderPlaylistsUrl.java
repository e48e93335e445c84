/*
 * Builds a paged playlists URL under a two-segment folder address, with the country code, limit
 * and offset as query parameters.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class FolderPlaylistsUrl implements Callable<String> {
    public final int limit;
    public final int offset;

    public final String countryCode;

    public final String path;

    public final String folderPath;

    /**
     * Argument order is path, folder path, country code, limit, offset.
     */
    public FolderPlaylistsUrl(String str, String str2, String str3, int i, int i2) {
        this.path = str;
        this.folderPath = str2;
        this.countryCode = str3;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final String call() {
        String str = this.path;
        String str2 = this.folderPath;
        String str3 = this.countryCode;
        int i = this.limit;
        int i2 = this.offset;
        Intrinsics.checkNotNullParameter(str, "$path");
        Intrinsics.checkNotNullParameter(str2, "$folderPath");
        // No fixed segment follows the base here. Instead, path and folderPath become the first
        // two segments, each encoded on its own, so a slash inside either is escaped rather than
        // splitting it. Example: "genres" and "pop" give genres/pop/playlists.
        Uri.Builder appendPath = Uri.parse("https://api.tidal.com/v1").buildUpon()
                .appendPath(str).appendPath(str2)
                .appendPath("playlists");
        if (str3 == null) {
            str3 = "NO";
        }
        return appendPath.appendQueryParameter("countryCode", str3)
                .appendQueryParameter("limit", String.valueOf(i))
                .appendQueryParameter("offset", String.valueOf(i2)).build().toString();
    }
}
