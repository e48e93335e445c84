/*
 * Reports a successful load: accept casts its argument to AdLoader.Listener and calls
 * onAdLoadSuccess with presenter and the loader read from loaderRef.this$0 at call time.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadSuccessNotifier implements Consumer {
    public final AdLoader.b loaderRef;
    public final AdPresenter presenter;

    public AdLoadSuccessNotifier(AdLoader.b loaderRef, AdPresenter presenter) {
        this.loaderRef = loaderRef;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        final AdLoader.Listener listener = (AdLoader.Listener) obj;
        listener.onAdLoadSuccess(loaderRef.this$0, presenter);
    }
}
