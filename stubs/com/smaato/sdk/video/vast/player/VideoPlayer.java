// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VideoPlayer {
    /** The stand-in plays no video: no duration, full volume, nothing to show or pause. */
    public long getDuration() {
        return 0;
    }

    public float getCurrentVolume() {
        return 1f;
    }

    public void setSurface(android.view.Surface surface) {
    }

    public void pause() {
    }
}
