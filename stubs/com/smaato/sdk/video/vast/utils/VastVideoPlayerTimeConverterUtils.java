// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.utils;

public class VastVideoPlayerTimeConverterUtils {
    public static int convertOffsetStringToPercentage(Object value1, long number, Object value2) {
        return 0;
    }
}
