// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VideoPlayerView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    public static int a;
}
