/*
 * Lists the storage's tracks directory and passes every entry to z.u.d.a. When listFiles returns
 * null, because the directory is missing, is not a directory or cannot be read, the action does
 * nothing.
 */
package app.tidal.remote;

import java.io.File;

import z.v.c.k;

public final class ClearTempFilesAction implements io.reactivex.functions.Action {
    public final TidalTrackStorage this$0;

    public ClearTempFilesAction(TidalTrackStorage tidalTrackStorage) {
        this.this$0 = tidalTrackStorage;
    }

    @Override
    public final void run() {
        File[] listFiles = this.this$0.getTracksDirectory().listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                k.f(file, "it");
                z.u.d.a(file);
            }
        }
    }
}
