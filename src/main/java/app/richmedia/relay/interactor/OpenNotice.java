/*
 * Passes the stored URL string to processOpen on the MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class OpenNotice implements Consumer {
    public final String url;

    public OpenNotice(String str) {
        this.url = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The URL goes out as stored; this class does not test it for emptiness.
        String str = this.url;
        ((MraidInteractor.Callback) obj).processOpen(str);
    }
}
