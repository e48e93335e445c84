/*
 * Wraps each list a playlist request returns in a Success effect, together with the flag given at
 * construction. PageLoader sets that flag when it loads from offset 0.
 */
package app.feed.remote;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListResultMapper implements Function<List, TidalPlaylistsEffect> {
    public final boolean enabled;

    public ListResultMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final TidalPlaylistsEffect apply(List list) {
        return new TidalPlaylistsEffect.Success(list, this.enabled);
    }
}
