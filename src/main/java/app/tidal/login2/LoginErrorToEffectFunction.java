/*
 * Sorts a login failure into one of two news items: Error for I/O failures other than timeouts,
 * and InternetError for everything else, timeouts included.
 */
package app.tidal.login2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class LoginErrorToEffectFunction implements Function {
    public static final LoginErrorToEffectFunction INSTANCE = new LoginErrorToEffectFunction();

    @Override
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        k.g(throwable, "it");
        // This check must come before the IOException check because SocketTimeoutException is a
        // subclass of it. Swapping the two would report timeouts as Error.
        if (throwable instanceof SocketTimeoutException) {
            return TidalLoginNews.InternetError.INSTANCE;
        }
        if (throwable instanceof IOException) {
            return TidalLoginNews.Error.INSTANCE;
        }
        return TidalLoginNews.InternetError.INSTANCE;
    }
}
