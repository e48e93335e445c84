package app.tidal.search;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Function;

public final class PagedErrorMapper implements Function<Throwable, TidalSearchEffect> {
    public final boolean enabled;

    public PagedErrorMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final TidalSearchEffect apply(Throwable throwable) {
        // Timeouts and non-IO failures give Error with the constructor flag; any other IOException
        // yields InternetError.
        return throwable instanceof SocketTimeoutException ? new TidalSearchEffect.Error(this.enabled) : !(throwable instanceof IOException) ? new TidalSearchEffect.Error(this.enabled) : TidalSearchEffect.InternetError.INSTANCE;
    }
}
