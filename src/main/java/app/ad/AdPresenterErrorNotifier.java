/*
 * Reports a failure to build the ad presenter: accept casts its argument to AdLoader.Listener and
 * calls onAdLoadError with the loader from loaderRef.this$0 and an AdLoaderException pairing error
 * with builderException.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class AdPresenterErrorNotifier implements Consumer {
    public final AdLoader.b loaderRef;
    public final AdLoader.Error error;
    public final AdPresenterBuilderException builderException;

    public AdPresenterErrorNotifier(AdLoader.b loaderRef, AdLoader.Error error, AdPresenterBuilderException builderException) {
        this.loaderRef = loaderRef;
        this.error = error;
        this.builderException = builderException;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        // A null loaderRef throws NullPointerException here, before any exception is built or the
        // listener called.
        Objects.requireNonNull(loaderRef);
        final AdLoaderException exception = new AdLoaderException(error, builderException);
        listener.onAdLoadError(loaderRef.this$0, exception);
    }
}
