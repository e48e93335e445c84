// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.utils;

public class VastVideoPlayerTimeConverterUtils {
    public static int convertOffsetStringToPercentage(Object arg0, long arg1, Object arg2) {
        return 0;
    }
}
