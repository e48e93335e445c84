// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.SimpleExoPlayer (no registry serves ExoPlayer 2.x): a player
// that keeps its state (media, position, window, play-when-ready, listeners) and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private int playbackState = STATE_IDLE;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0L, positionMs);
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    /** Nothing is decoded, so the length of the media is not known: 0. */
    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** With a media source set, the player becomes ready at once and tells its listeners. */
    @Override
    public void prepare() {
        if (mediaSource != null && playbackState == STATE_IDLE) {
            setPlaybackState(STATE_READY);
        }
    }

    @Override
    public void release() {
        playbackState = STATE_IDLE;
        mediaSource = null;
        listeners.clear();
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }
}
