// Stand-in for Verizon Ads SDK type com.verizon.ads.videoplayer.VerizonVideoPlayer (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.videoplayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.verizon.ads.VideoPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VerizonVideoPlayer implements VideoPlayer {
    /** Listeners told of the player's events. */
    public final Set<VideoPlayer.VideoPlayerListener> b = new CopyOnWriteArraySet<>();

    /** The platform player behind this one. */
    public MediaPlayer g;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs an event notification on the main thread. */
    public void b(Runnable notification) {
        handler.post(notification);
    }

    public static class MediaPlayerListener implements MediaPlayer.OnSeekCompleteListener {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
        }
    }

    public static class ProgressHandler {
        public static int d;
    }
}
