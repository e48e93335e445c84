// Stand-in for Verizon Ads SDK type com.verizon.ads.videoplayer.VerizonVideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.videoplayer;

public class VerizonVideoPlayer {

    public static class MediaPlayerListener {
    }

    public static class ProgressHandler {
    }

    public Object b;

    public void b(Object arg0) {
    }

    public Object g;
}
