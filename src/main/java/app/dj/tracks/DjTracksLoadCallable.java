/*
 * Returns whether the actor's CynoMex local repository is enabled, reading it again on every call;
 * DjTracksLoadMapper takes a Boolean of this kind to choose its track source.
 */
package app.dj.tracks;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DjTracksLoadCallable implements Callable<Boolean> {
    public final SearchTracksReducerStore.SearchTracksActor actor;

    public DjTracksLoadCallable(SearchTracksReducerStore.SearchTracksActor searchTracksActor) {
        this.actor = searchTracksActor;
    }

    @Override
    public final Boolean call() {
        SearchTracksReducerStore.SearchTracksActor searchTracksActor = this.actor;
        Intrinsics.checkNotNullParameter(searchTracksActor, "this$0");
        return searchTracksActor.getCynoMexLocalRepository().isEnabled();
    }
}
