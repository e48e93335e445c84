/*
 * Passes the stored video URL to processPlayVideo on the MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class PlayVideoNotice implements Consumer {
    public final String url;

    public PlayVideoNotice(String str) {
        this.url = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The URL is forwarded as stored; no emptiness check is made here.
        String str = this.url;
        ((MraidInteractor.Callback) obj).processPlayVideo(str);
    }
}
