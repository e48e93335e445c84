// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayerModel (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import java.lang.ref.WeakReference;

public class VastVideoPlayerModel {
    /** The tracker of the ad's VAST events. */
    public final VastEventTracker b = new VastEventTracker();
    /** The player's event listener, held weakly. */
    public final WeakReference<VastVideoPlayer.EventListener> d;

    public VastVideoPlayerModel(VastVideoPlayer.EventListener eventListener) {
        this.d = new WeakReference<>(eventListener);
    }

    /** The video's position, in milliseconds: the stand-in plays none. */
    public long a() {
        return 0;
    }

    /** Reports a VAST error [code]; with no network behind the stand-in it sends nothing. */
    public void c(int code) {
    }
}
