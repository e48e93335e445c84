package app.ad.flow;

import com.smaato.sdk.ad.ExpirationCheckerImpl;
import com.smaato.sdk.util.Disposable;

/**
 * Shared instance; dispose releases nothing beyond the class read below.
 */
public final class ExpirationDisposable implements Disposable {

    public static final ExpirationDisposable INSTANCE = new ExpirationDisposable();

    @Override
    public final void dispose() {
        // reading the static field makes sure ExpirationCheckerImpl is initialized
        int ignored = ExpirationCheckerImpl.a;
    }
}
