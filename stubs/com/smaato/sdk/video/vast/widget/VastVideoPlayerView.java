// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.widget.VastVideoPlayerView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.widget;

public interface VastVideoPlayerView {
    android.content.Context getContext();
}
