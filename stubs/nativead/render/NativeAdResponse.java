// Stand-in for a Smaato SDK type (ad service, not rebuilt): a native ad as the ad server answered it: its assets, the link
// a click opens, the beacon a click sends and the address of its privacy notice (each null when the answer has none).
package nativead.render;

import com.smaato.sdk.nativead.NativeAdAssets;

public final class NativeAdResponse {

    /** A tracking url that the SDK calls when the ad is clicked. */
    public static final class Beacon {
        private final String url;

        public Beacon(String url) {
            this.url = url;
        }

        public String url() {
            return url;
        }
    }

    private final NativeAdAssets assets;
    private final String link;
    private final Beacon beacon;
    private final String privacyUrl;

    public NativeAdResponse(NativeAdAssets assets, String link, Beacon beacon, String privacyUrl) {
        this.assets = assets;
        this.link = link;
        this.beacon = beacon;
        this.privacyUrl = privacyUrl;
    }

    public NativeAdAssets assets() {
        return assets;
    }

    public String link() {
        return link;
    }

    public Beacon beacon() {
        return beacon;
    }

    public String privacyUrl() {
        return privacyUrl;
    }
}
