// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {

    public static class b {
        public Object this$0;
    }
}
