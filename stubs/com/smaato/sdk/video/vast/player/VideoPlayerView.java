// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VideoPlayerView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    public static int a;

    /** Fits this view to the container's size; the stand-in shows no video, so there is nothing to fit. */
    public void resizeToContainerSizes(VideoPlayerView container, int width, int height) {
    }
}
