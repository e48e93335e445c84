/*
 * Gives the builder listener a failed presenter build together with the request it was for. A
 * failure that is already an AdPresenterBuilderException is passed on unchanged and keeps its
 * error code. Any other failure is wrapped with the GENERIC code.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Action1;

import java.util.Objects;

public final class PresenterBuildErrorAction implements Action1 {
    public final PresenterRequest presenterHolder;
    public final AdPresenterBuilder.Listener listener;
    
    public PresenterBuildErrorAction(final PresenterRequest presenterHolder, final AdPresenterBuilder.Listener listener) {
        this.presenterHolder = presenterHolder;
        this.listener = listener;
    }
    
    @Override
    public final void invoke(final Object o) {
        final PresenterRequest presenterHolder = this.presenterHolder;
        final AdPresenterBuilder.Listener listener = this.listener;
        final Throwable t = (Throwable)o;
        // A null request throws NullPointerException here, so the listener is not called with it.
        Objects.requireNonNull(presenterHolder);
        AdPresenterBuilderException cause;
        if (t instanceof AdPresenterBuilderException) {
            cause = (AdPresenterBuilderException)t;
        }
        else {
            cause = new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception)t);
        }
        listener.onAdPresenterBuildError(presenterHolder, cause);
    }
}
