// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.DiMacros (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class DiMacros {

    public static interface b {
    }

    public static interface a_2 {
    }
}
