/*
 * Reports a "resize" error carrying the message stored at construction to the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ResizeErrorNotice implements Consumer {
    public final String message;

    public ResizeErrorNotice(String str) {
        this.message = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The message text is passed unchanged, including null.
        String str = this.message;
        ((MraidInteractor.Callback) obj).processError("resize", str);
    }
}
