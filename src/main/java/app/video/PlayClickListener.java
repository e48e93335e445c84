package app.video;

import android.view.View;

import com.verizon.ads.videoplayer.VerizonVideoPlayer;

/**
 * The type Play click listener.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final VerizonVideoPlayer player;

    /**
     * Instantiates a new Play click listener.
     *
     * @param player the player
     */
    public PlayClickListener(VerizonVideoPlayer player) {
        this.player = player;
    }

    /**
     * The clicked View is ignored; a click on any view this is attached to notifies about
     * this.player.
     */
    @Override
    public void onClick(final View v) {
        // hand the click notification to the player to dispatch
        this.player.b(new ClickNotifier(this.player));
    }
}
