/*
 * Builds the URL listing a user's favorite ids; for example, user 42 gives users/42/favorites/ids.
 * Unlike the other builders, it adds no country code and no paging.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UserFavoriteIdsUrl implements Callable<String> {
    public final int userId;

    public UserFavoriteIdsUrl(int i) {
        this.userId = i;
    }

    @Override
    public final String call() {
        return Uri.parse("https://api.tidal.com/v1")
                .buildUpon().appendPath("users").appendPath(String.valueOf(this.userId))
                .appendPath("favorites").appendPath("ids").build().toString();
    }
}
