// Stand-in for Verizon Ads SDK type com.verizon.ads.videoplayer.VerizonVideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.videoplayer;

public class VerizonVideoPlayer {

    public static class MediaPlayerListener {
    }

    public static class ProgressHandler {
        public int d;
    }

    public Object b;

    public void b(Object value) {
    }

    public Object g;
}
