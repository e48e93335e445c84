// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayerModel (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerModel {
    public Object b;

    public Object a() {
        return null;
    }

    public Object d;
}
