/*
 * The success counterpart of PresenterBuildErrorAction: it takes the built presenter from the flow
 * as an Object and passes it, with its request, to the builder listener.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.flow.Action1;

import java.util.Objects;

public final class PresenterBuildSuccessAction implements Action1 {
    public final PresenterRequest presenterHolder;
    public final AdPresenterBuilder.Listener listener;

    public PresenterBuildSuccessAction(final PresenterRequest presenterHolder, final AdPresenterBuilder.Listener listener) {
        this.presenterHolder = presenterHolder;
        this.listener = listener;
    }

    @Override
    public final void invoke(final Object o) {
        final PresenterRequest presenterHolder = this.presenterHolder;
        final AdPresenterBuilder.Listener listener = this.listener;
        // The flow value must be an AdPresenter, or this cast throws ClassCastException.
        final AdPresenter adPresenter = (AdPresenter)o;
        Objects.requireNonNull(presenterHolder);
        listener.onAdPresenterBuildSuccess(presenterHolder, adPresenter);
    }
}
