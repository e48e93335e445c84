package app.tutorial.launch;

import app.player.event.OpenFileAction;
import app.player.event.PlayerEventSource;
import app.track.model2.TrackFile;
import x.a.d0.f;
import z.v.c.k;

public final class OpenFileConsumer implements f {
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
        // The received value is cast but never read. Getting it is what triggers the open.
        x.a.c0.c it = (x.a.c0.c) obj;
        k.g(playerEventSource, "$openFileFeature");
        k.g(trackFile, "$trackFile");
        // One Open action for this trackFile is sent to this feature on every call. Repeated calls
        // send repeated opens.
        playerEventSource.accept(new OpenFileAction.Open(trackFile));
    }
}
