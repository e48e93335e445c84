// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.FullscreenAdDimensionMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class FullscreenAdDimensionMapper {
    public Object getDimension(String dimension) {
        return dimension;
    }
}
