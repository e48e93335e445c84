// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {

    public interface EventListener {
        void onResumed();

        void onStart(float duration, float volume);
    }
}
