// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.macro.DiMacros (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.video.vast.model.VastScenario;

public class DiMacros {

    public static interface b {
        Object apply(VastScenario vastScenario);
    }

    public static interface a_2 {
        Object apply(VastScenario vastScenario);
    }
}
