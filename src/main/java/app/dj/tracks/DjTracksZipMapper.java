/*
 * Takes the Pair of title and artist lists from the DJ track source and adds cached tracks that
 * match the same search text. It queries the track cache repository by library and by playlist,
 * then zips the two Observables. Each zipped pair goes to a TitleAuthorListsCombiner built from
 * the Pair's lists. The combiner appends the library results to the title list and the playlist
 * results to the author list, and emits a Success effect.
 */
package app.dj.tracks;

import app.downloads.storage.TrackCacheRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DjTracksZipMapper implements Function<Pair, Observable<SearchTracksEffect>> {
    public final SearchTracksReducerStore.SearchTracksActor actor;
    public final SearchTracksAction action;

    public DjTracksZipMapper(SearchTracksReducerStore.SearchTracksActor searchTracksActor, SearchTracksAction searchTracksAction) {
        this.actor = searchTracksActor;
        this.action = searchTracksAction;
    }

    @Override
    public final Observable<SearchTracksEffect> apply(Pair obj) {
        SearchTracksReducerStore.SearchTracksActor searchTracksActor = this.actor;
        SearchTracksAction searchTracksAction = this.action;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(searchTracksActor, "this$0");
        Intrinsics.checkNotNullParameter(searchTracksAction, "$action");
        Intrinsics.checkNotNullParameter(pair, "$dstr$djListByTitle$djListByAuthor");
        List list = (List) pair.getFirst();
        List list2 = (List) pair.getSecond();
        TrackCacheRepository trackCacheRepository = searchTracksActor.getTrackCacheStorageRepository();
        // The action must be a Get, otherwise this throws ClassCastException.
        SearchTracksAction.Get search = (SearchTracksAction.Get) searchTracksAction;
        // The library query becomes zip's first source, and the combiner treats its first argument
        // as title tracks. The library results therefore join the title list.
        Observable tracksByLibrary = trackCacheRepository.getTracksByLibrary(search.getSearchText());
        Observable tracksByPlaylist = searchTracksActor.getTrackCacheStorageRepository().getTracksByPlaylist(search.getSearchText());
        TitleAuthorListsCombiner titleAuthorListsCombiner = new TitleAuthorListsCombiner(list, list2);
        Objects.requireNonNull(tracksByLibrary);
        Objects.requireNonNull(tracksByPlaylist, "other is null");
        // zip emits only when both sources have produced an item and pairs the items by position.
        // Once either source completes, the other source's unmatched items are dropped.
        return Observable.zip(tracksByLibrary, tracksByPlaylist, titleAuthorListsCombiner);
    }
}
