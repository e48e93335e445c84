/*
 * Reports a failure from the API connector: accept casts its argument to AdLoader.Listener and
 * calls onAdLoadError with loader and an AdLoaderException pairing the caller-chosen error with
 * connectorException as cause.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class ApiConnectorErrorNotifier implements Consumer {
    public final AdLoader loader;
    public final AdLoader.Error error;
    public final ApiConnectorException connectorException;

    public ApiConnectorErrorNotifier(AdLoader loader,  AdLoader.Error error, ApiConnectorException connectorException) {
        this.loader = loader;
        this.error = error;
        this.connectorException = connectorException;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        // A null loader throws NullPointerException here, before the listener is called.
        Objects.requireNonNull(loader);
        listener.onAdLoadError(loader, new AdLoaderException(error, connectorException));
    }
}
