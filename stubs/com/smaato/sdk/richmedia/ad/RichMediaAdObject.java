// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.ad.RichMediaAdObject (ad service, not rebuilt): a rich media ad as the
// ad server answered it: its markup and its impression tracking urls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.framework.SomaApiContext;

import java.nio.charset.Charset;
import java.util.List;

public class RichMediaAdObject {
    private final String content;
    private final List<String> impressionTrackingUrls;
    private final SomaApiContext somaApiContext;

    public RichMediaAdObject(ApiAdResponse response, SomaApiContext somaApiContext) {
        this.content = new String(response.getBody(), Charset.forName(response.getCharset()));
        this.impressionTrackingUrls = response.getImpressionTrackingUrls();
        this.somaApiContext = somaApiContext;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }
}
