/*
 * Handles a resolved click on an interstitial. It first launches the URL from the content view, if
 * that view is still referenced. It then raises a CLICK event on the ad's state machine unless the
 * app is in the background.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

public final class ClickEventRunnable implements Runnable {
    public final InterstitialAd2.UrlResolveCallback.ResolveListener state;
    public final UrlLauncher launcher;

    public ClickEventRunnable(final InterstitialAd2.UrlResolveCallback.ResolveListener state, final UrlLauncher launcher) {
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        final InterstitialAd2.UrlResolveCallback.ResolveListener state = this.state;
        final UrlLauncher launcher = this.launcher;
        // The launcher gets the view's context, and the launch happens even when the click event
        // below is skipped.
        Objects.onNotNull(state.clickHandler.outer.contentViewRef.get(), new UrlLaunchConsumer(launcher));
        final InterstitialAd2.UrlResolveCallback clickHandler = state.clickHandler;
        // A click while the app is in the background is only logged, so the state machine does not
        // receive it.
        if (clickHandler.outer.appBackgroundDetector.isAppInBackground()) {
            clickHandler.outer.logger.info(LogDomain.AD, "skipping click event, because app is in background");
            return;
        }
        clickHandler.outer.stateMachine.onEvent(AdStateMachine.Event.CLICK);
    }
}
