/*
 * Consumer that, each time it is called, sends an OpenFileAction.Open for the TrackFile captured
 * at construction to the PlayerEventSource captured with it.
 */
package app.tutorial.launch;

import app.player.event.OpenFileAction;
import app.player.event.PlayerEventSource;
import app.track.model2.TrackFile;
import io.reactivex.functions.Consumer;
import z.v.c.k;

public final class OpenFileConsumer implements Consumer {
    public final PlayerEventSource openFileFeature;
    public final TrackFile trackFile;

    public OpenFileConsumer(PlayerEventSource openFileFeature, TrackFile trackFile) {
        this.openFileFeature = openFileFeature;
        this.trackFile = trackFile;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerEventSource playerEventSource = this.openFileFeature;
        TrackFile trackFile = this.trackFile;
        // The incoming value must be a Disposable; anything else fails this cast, and then the
        // open request is not sent.
        io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
        k.g(playerEventSource, "$openFileFeature");
        k.g(trackFile, "$trackFile");
        playerEventSource.accept(new OpenFileAction.Open(trackFile));
    }
}
