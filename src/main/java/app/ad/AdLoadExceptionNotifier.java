/*
 * Reports an unexpected failure: accept casts its argument to AdLoader.Listener and calls
 * onAdLoadError with loader and an AdLoaderException whose code is always INTERNAL and whose cause
 * is the stored exception.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class AdLoadExceptionNotifier implements Consumer {
    public final AdLoader loader;
    public final Exception cause;

    public AdLoadExceptionNotifier(AdLoader loader, Exception cause) {
        this.loader = loader;
        this.cause = cause;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        Objects.requireNonNull(loader);
        listener.onAdLoadError(loader, new AdLoaderException(AdLoader.Error.INTERNAL, cause));
    }
}
