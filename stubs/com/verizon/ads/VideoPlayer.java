// Stand-in for Verizon Ads SDK type com.verizon.ads.VideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

public interface VideoPlayer {

    interface VideoPlayerListener {
        void onLoaded(VideoPlayer videoPlayer);

        void onReady(VideoPlayer videoPlayer);

        void onPlay(VideoPlayer videoPlayer);

        void onPaused(VideoPlayer videoPlayer);

        void onComplete(VideoPlayer videoPlayer);

        void onUnloaded(VideoPlayer videoPlayer);

        void onError(VideoPlayer videoPlayer);

        void onClick(VideoPlayer videoPlayer);

        void onSeekCompleted(VideoPlayer videoPlayer);

        void onProgress(VideoPlayer videoPlayer, int progress);

        void onVolumeChanged(VideoPlayer videoPlayer, float volume);

        void onVideoSizeChanged(int width, int height);
    }
}
