/*
 * Single source that resolves the ready file for the captured track id from the storage and emits
 * its absolute path. A missing file is reported with FileNotFoundException.
 */
package app.tidal.remote;

import java.io.File;
import java.io.FileNotFoundException;

import z.v.c.k;

public final class LocalTrackPathSource implements io.reactivex.SingleOnSubscribe<String> {
    public final String $trackId;
    public final TidalTrackStorage this$0;

    public LocalTrackPathSource(TidalTrackStorage tidalTrackStorage, String trackId) {
        this.this$0 = tidalTrackStorage;
        this.$trackId = trackId;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<String> emitter) {
        k.g(emitter, "emitter");
        // Any exception thrown while resolving the file, including from getReadyTrackFile, is
        // caught and sent to onError.
        try {
            File trackFile = this.this$0.getReadyTrackFile(this.$trackId);
            if (!trackFile.exists()) {
                ((io.reactivex.SingleEmitter) emitter).onError(new FileNotFoundException());
            }
            String absolutePath = trackFile.getAbsolutePath();
            ((io.reactivex.SingleEmitter) emitter).onSuccess(absolutePath);
        } catch (Throwable throwable) {
            ((io.reactivex.SingleEmitter) emitter).onError(throwable);
        }
    }
}
