/*
 * Maps a track request failure to an effect. A timeout gives Error, other IOExceptions give
 * InternetError, and anything else gives Error. The timeout check precedes the IOException check
 * because it is a subclass.
 */
package app.feed.sorted;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Function;

public final class FilteredErrorMapper implements Function<Throwable, TidalTracksEffect> {
    public static final FilteredErrorMapper INSTANCE = new FilteredErrorMapper();

    @Override
    public final TidalTracksEffect apply(Throwable throwable) {
        return throwable instanceof SocketTimeoutException ? TidalTracksEffect.Error.INSTANCE : throwable instanceof IOException ? TidalTracksEffect.InternetError.INSTANCE : TidalTracksEffect.Error.INSTANCE;
    }
}
