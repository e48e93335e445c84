// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.banner.HyprMXBannerSize (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.banner;

import java.util.HashMap;
import java.util.Map;

public class HyprMXBannerSize {
    private final int width;
    private final int height;

    public HyprMXBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The size as the ad script takes it: width and height in dp. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("width", width);
        map.put("height", height);
        return map;
    }
}
