/*
 * Reports a request-mapping failure: accept casts its argument to AdLoader.Listener and calls
 * onAdLoadError with loader and an AdLoaderException whose code is always CONFIGURATION_ERROR and
 * whose cause is the stored AdRequestMapper.a_2.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class AdRequestConfigErrorNotifier implements Consumer {
    public final AdLoader loader;
    public final AdRequestMapper.a_2 cause;

    public AdRequestConfigErrorNotifier(AdLoader loader, AdRequestMapper.a_2 cause) {
        this.loader = loader;
        this.cause = cause;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        Objects.requireNonNull(loader);
        listener.onAdLoadError(loader, new AdLoaderException(AdLoader.Error.CONFIGURATION_ERROR, cause));
    }
}
