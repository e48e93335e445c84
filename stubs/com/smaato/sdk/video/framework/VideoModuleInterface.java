// Stand-in for Smaato SDK type com.smaato.sdk.video.framework.VideoModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public String moduleDiName() {
        return null;
    }
}
