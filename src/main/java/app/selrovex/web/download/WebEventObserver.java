/*
 * Turns each WebDownloadTrackEvent into one call on the fragment's Callback. Opened requests a
 * paste and any Closed event reports the tracks as closed. Downloading, Failed and Completed all
 * call onUrlDownloadRequested with a message and a flag. Any other event is ignored.
 */
package app.selrovex.web.download;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class WebEventObserver implements Consumer<WebDownloadTrackEvent> {
    public final WebTracksFragment fragment;

    public WebEventObserver(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(WebDownloadTrackEvent event) {
        WebTracksFragment callback = fragment;
        // Opened, Downloading, Failed and Completed are compared with Objects.equals against
        // singletons. Closed is matched by type, so any Closed instance takes that branch whatever
        // its fields.
        if (Objects.equals(event, WebDownloadTrackEvent.Opened.INSTANCE)) {
            WebTracksFragment.Callback callback2 = callback.callback;
            callback2.onPasteRequested();
        } else if (event instanceof WebDownloadTrackEvent.Closed) {
            WebTracksFragment.Callback callback2 = callback.callback;
            callback2.onTracksClosed();
        } else if (Objects.equals(event, WebDownloadTrackEvent.Downloading.INSTANCE)) {
            WebTracksFragment.Callback callback2 = callback.callback;
            // Downloading passes the error_downloading_file string with the flag false. The text
            // is resolved from the context on each event.
            callback2.onUrlDownloadRequested(callback.requireContext().getString(R.string.error_downloading_file), false);
        } else if (Objects.equals(event, WebDownloadTrackEvent.Failed.INSTANCE)) {
            WebTracksFragment.Callback callback2 = callback.callback;
            // Failed is the only branch that passes true, and it sends an empty message.
            callback2.onUrlDownloadRequested("", true);
        } else if (Objects.equals(event, WebDownloadTrackEvent.Completed.INSTANCE)) {
            WebTracksFragment.Callback callback2 = callback.callback;
            // Completed also passes false, but with a different string resource.
            callback2.onUrlDownloadRequested(callback.requireContext().getString(R.string.web_error_youtube_duration), false);
        }
    }
}
