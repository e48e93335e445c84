/*
 * Maps a playlist request failure to an effect. A socket timeout gives Error, any other
 * IOException gives InternetError, and any other throwable gives Error. The timeout test must come
 * first because SocketTimeoutException is itself an IOException.
 */
package app.feed.remote;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Function;

public final class TimeoutErrorMapper implements Function<Throwable, TidalPlaylistsEffect> {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    @Override
    public final TidalPlaylistsEffect apply(Throwable throwable) {
        return throwable instanceof SocketTimeoutException ? TidalPlaylistsEffect.Error.INSTANCE : throwable instanceof IOException ? TidalPlaylistsEffect.InternetError.INSTANCE : TidalPlaylistsEffect.Error.INSTANCE;
    }
}
