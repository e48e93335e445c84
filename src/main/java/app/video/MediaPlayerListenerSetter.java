package app.video;

import android.media.MediaPlayer;

import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Media player listener setter.
 */
public final class MediaPlayerListenerSetter implements MediaPlayer.OnSeekCompleteListener {
    public final VerizonVideoPlayer player;
    public final VerizonVideoPlayer.MediaPlayerListener mediaPlayerListener;

    /**
     * Instantiates a new Media player listener setter.
     *
     * @param player              the player
     * @param mediaPlayerListener the media player listener
     */
    public MediaPlayerListenerSetter(VerizonVideoPlayer player, VerizonVideoPlayer.MediaPlayerListener mediaPlayerListener) {
        this.player = player;
        this.mediaPlayerListener = mediaPlayerListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSeekComplete(final MediaPlayer mediaPlayer) {
        this.player.g.setOnSeekCompleteListener(this.mediaPlayerListener);
    }
}
