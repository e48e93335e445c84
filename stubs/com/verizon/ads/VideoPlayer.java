// Stand-in for Verizon Ads SDK type com.verizon.ads.VideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

public class VideoPlayer {

    public static class VideoPlayerListener {
    }
}
