/*
 * Receives events from a rich media ad view and routes them back into the NativeAdViewRenderer
 * that created it. A loaded web view dispatches IMPRESSION into the ad's state machine. A clicked
 * URL first tracks the response's beacon and then hands the link to the link handler. Every other
 * callback only checks its arguments for null or does nothing.
 */
package nativead.render;

import android.view.View;

import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.util.Objects;

public final class RichMediaCallback implements RichMediaAdContentView.Callback {
    public final NativeAdViewRenderer renderer;

    public RichMediaCallback(NativeAdViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onWebViewLoaded(RichMediaAdContentView view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
        // This is the same event that the renderer's pre-draw tracker sends, but here it fires on
        // web view load, without that tracker's isShown check.
        renderer.nativeAd.states().dispatch(NativeAd.a_2.IMPRESSION);
    }


    @Override
    public final void onUrlClicked(RichMediaAdContentView richMediaAdContentView, String url) {
        Objects.requireNonNull(richMediaAdContentView, "'view' specified as non-null is null");
        Objects.requireNonNull(url, "'url' specified as non-null is null");

        // The beacon is tracked only when both the ad and the tracker are present. Its
        // subscription is added to the renderer's disposables, so disposing the renderer releases
        // it.
        if (renderer.nativeAd != null && renderer.beaconTracker != null) {
            renderer.beaconTracker.track(renderer.nativeAd.response().beacon().url())
                    .subscribe()
                    .addTo(renderer.disposables);
        }

        // The link is handled whether or not a beacon was sent. Both result handlers receive the
        // clicked URL.
        renderer.linkHandler.handleUrl(url, renderer.intentLauncher)
                .subscribe(new UrlSuccessHandler(url), new ErrorLogger(url));
    }

    @Override
    public final void onAdViolation(String violationType, String violatedUrl) {
        // Violation reports are null-checked and otherwise dropped.
        Objects.requireNonNull(violationType, "'violationType' specified as non-null is null");
        Objects.requireNonNull(violatedUrl, "'violatedUrl' specified as non-null is null");
    }

    @Override
    public final void onPlayVideo(RichMediaAdContentView richMediaAdContentView, String url) {
        Objects.requireNonNull(url, "'url' specified as non-null is null");
    }

    @Override
    public final void onAdResized(RichMediaAdContentView richMediaAdContentView) {
        Objects.requireNonNull(richMediaAdContentView, "'view' specified as non-null is null");
    }

    @Override
    public final void onAdCollapsed(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onAdExpanded(RichMediaAdContentView richMediaAdContentView) {
        Objects.requireNonNull(richMediaAdContentView, "'view' specified as non-null is null");
    }

    @Override
    public final void onUnloadView(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onHidden(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onRenderProcessGone(RichMediaAdContentView richMediaAdContentView) {
        Objects.requireNonNull(richMediaAdContentView, "'richMediaAdContentView' specified as non-null is null");
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
    }

    @Override
    public final void updateAdView(RichMediaWebView richMediaWebView) {
        Objects.requireNonNull(richMediaWebView, "'view' specified as non-null is null");
    }

    @Override
    public final void registerFriendlyObstruction(View view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
    }
}
