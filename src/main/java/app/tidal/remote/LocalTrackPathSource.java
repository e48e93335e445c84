package app.tidal.remote;

import java.io.File;
import java.io.FileNotFoundException;

import z.v.c.k;

/**
 * Emits the absolute path of the ready file for one track id.
 */
public final class LocalTrackPathSource implements x.a.z_2 {
    public final String $trackId;
    public final TidalTrackStorage this$0;

    public LocalTrackPathSource(TidalTrackStorage tidalTrackStorage, String trackId) {
        this.this$0 = tidalTrackStorage;
        this.$trackId = trackId;
    }

    @Override
    public final void a(x.a.x_2 emitter) {
        k.g(emitter, "emitter");
        // Any exception while resolving the file is sent to the emitter as an error.
        try {
            File trackFile = this.this$0.getReadyTrackFile(this.$trackId);
            // A missing ready file is reported to the emitter as a FileNotFoundException.
            if (!trackFile.exists()) {
                ((x.a.e0.e.f.a_2.a_3) emitter).c(new FileNotFoundException());
            }
            String absolutePath = trackFile.getAbsolutePath();
            ((x.a.e0.e.f.a_2.a_3) emitter).b(absolutePath);
        } catch (Throwable throwable) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(throwable);
        }
    }
}
