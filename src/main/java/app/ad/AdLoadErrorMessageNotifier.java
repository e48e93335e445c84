/*
 * Reports a load failure given as text: accept treats its argument as an AdLoader.Listener and
 * passes it loader plus an AdLoaderException pairing error with a RuntimeException holding
 * message.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class AdLoadErrorMessageNotifier implements Consumer {
    public final AdLoader loader;
    public final AdLoader.Error error;
    public final String message;

    public AdLoadErrorMessageNotifier(AdLoader loader, AdLoader.Error error, String message) {
        this.loader = loader;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        // A null loader throws NullPointerException here, before the listener is called.
        Objects.requireNonNull(loader);
        listener.onAdLoadError(loader, new AdLoaderException(error, new RuntimeException(message)));
    }
}
