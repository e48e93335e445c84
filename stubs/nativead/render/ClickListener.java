// Stand-in for a Smaato SDK type (ad service, not rebuilt): a click on a native ad's view. The ad's state machine hears
// the click, the ad's click beacon is sent (the subscription kept in the renderer's disposables) and its link is opened
// through the renderer's link handler.
package nativead.render;

import android.view.View;

import com.smaato.sdk.nativead.NativeAd;

public final class ClickListener implements View.OnClickListener {

    public final NativeAdViewRenderer renderer;

    public ClickListener(NativeAdViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onClick(View view) {
        NativeAdResponse response = renderer.nativeAd.response();
        renderer.nativeAd.states().dispatch(NativeAd.a_2.CLICK);
        if (renderer.beaconTracker != null && response.beacon() != null) {
            renderer.beaconTracker.track(response.beacon().url()).subscribe().addTo(renderer.disposables);
        }
        if (response.link() != null) {
            renderer.linkHandler.handleUrl(response.link(), renderer.intentLauncher)
                    .subscribe(new UrlSuccessHandler(response.link()), new ErrorLogger(response.link()));
        }
    }
}
