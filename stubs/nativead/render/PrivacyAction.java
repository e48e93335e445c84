// Stand-in for a Smaato SDK type (ad service, not rebuilt): opens a native ad's privacy notice through the renderer's
// link handler.
package nativead.render;

import com.smaato.sdk.util.Consumer;

public final class PrivacyAction implements Consumer<String> {

    public final NativeAdViewRenderer renderer;

    public PrivacyAction(NativeAdViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void accept(String url) {
        renderer.linkHandler.handleUrl(url, renderer.intentLauncher)
                .subscribe(new UrlSuccessHandler(url), new ErrorLogger(url));
    }
}
