/*
 * Launches the held UrlLauncher using the context of the clicked player view. The outcome goes to
 * the shared success and failure actions.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.lang.ref.WeakReference;

public final class ClickUrlLauncher implements Consumer<VastVideoPlayerView> {
    public final UrlLauncher urlLauncher;

    public ClickUrlLauncher(UrlLauncher urlLauncher) {
        this.urlLauncher = urlLauncher;
    }

    @Override
    public void accept(VastVideoPlayerView vastClickHandler) {
        // The context is wrapped in a WeakReference, so the launcher's reference alone does not
        // keep the view's context reachable.
        urlLauncher.launchUrl(
                new WeakReference<>(vastClickHandler.getContext()),
                UrlLaunchSuccessAction.INSTANCE,
                UrlLaunchFailureAction.INSTANCE
        );
    }
}
