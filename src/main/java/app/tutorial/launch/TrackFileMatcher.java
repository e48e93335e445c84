/*
 * Predicate that holds the TrackFile given at construction. It passes an OpenFileState only when
 * opened is true and k.c accepts the state's fileInfo together with that file.
 */
package app.tutorial.launch;

import app.player.event.OpenFileState;
import app.track.model2.TrackFile;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class TrackFileMatcher implements Predicate {
    public final TrackFile trackFile;

    public TrackFileMatcher(TrackFile trackFile) {
        this.trackFile = trackFile;
    }

    @Override
    public final boolean test(Object obj) {
        TrackFile trackFile = this.trackFile;
        OpenFileState it = (OpenFileState) obj;
        k.g(trackFile, "$trackFile");
        k.g(it, "it");
        return it.opened && k.c(it.fileInfo, trackFile);
    }
}
