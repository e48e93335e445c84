/*
 * Builds two lists of SearchedTrack for a Get search action and returns them as a Pair, with the
 * title matches first. The Boolean input chooses the source of both lists. When it is true, tracks
 * and categories come from the CynoMex local repository. When it is false, title and artist
 * matches come from the default track repository. Each item is converted to a SearchedTrack and
 * then copied again with its final constructor argument set, so that only tracks whose id is not
 * among the promo repository's free track ids are marked true. The Pair has the shape that
 * DjTracksZipMapper reads.
 */
package app.dj.tracks;

import app.search.model.SearchedTrack;

import com.facebook.login.t_2;
import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import dj.catalog.model.CynoMex;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DjTracksLoadMapper implements Function<Boolean, Pair> {
    public final SearchTracksReducerStore.SearchTracksActor actor;
    public final SearchTracksAction action;

    public DjTracksLoadMapper(SearchTracksReducerStore.SearchTracksActor searchTracksActor, SearchTracksAction searchTracksAction) {
        this.actor = searchTracksActor;
        this.action = searchTracksAction;
    }

    @Override
    public final Pair apply(Boolean obj) throws IOException {
        SearchTracksReducerStore.SearchTracksActor searchTracksActor = this.actor;
        SearchTracksAction searchTracksAction = this.action;
        Boolean djTracksLoaded = (Boolean) obj;
        Intrinsics.checkNotNullParameter(searchTracksActor, "this$0");
        Intrinsics.checkNotNullParameter(searchTracksAction, "$action");
        Intrinsics.checkNotNullParameter(djTracksLoaded, "djTracksLoaded");
        // The free ids are fetched once and used for both lists, so both lists are flagged against
        // the same set.
        Set<String> promoIds = searchTracksActor.getPromoDjTracksRepository().getFreeTrackIds();
        ArrayList arrayList;
        // The null check above runs first, so unboxing here never meets a null.
        if (djTracksLoaded) {
            // The action must be a Get. Any other action type throws ClassCastException here.
            Iterable tracks = searchTracksActor.getCynoMexLocalRepository().loadTracks(((SearchTracksAction.Get) searchTracksAction).getSearchText());
            arrayList = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
            for (CynoMex cynoMex : (Iterable<CynoMex>) tracks) {
                arrayList.add(t_2.E0(cynoMex));
            }
        } else {
            Iterable tracks = searchTracksActor.getDefaultTrackRepository().searchByTitle(((SearchTracksAction.Get) searchTracksAction).getSearchText());
            arrayList = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
            for (DefaultTrack defaultTrack : (Iterable<DefaultTrack>) tracks) {
                arrayList.add(t_2.D0(defaultTrack));
            }
        }
        // Each converted track is rebuilt field by field instead of being changed in place, and
        // only the last argument is new. With free ids {"a"}, a track with id "a" gets false and a
        // track with id "b" gets true.
        ArrayList titleResults = new ArrayList<>(x.a.b0.b.a_2.S(arrayList, 10));
        for (SearchedTrack searchedTrack : (ArrayList<SearchedTrack>) arrayList) {
            titleResults.add(new SearchedTrack(searchedTrack.getId(), searchedTrack.getTitle(), searchedTrack.getImage(),
                    searchedTrack.getImageBytes(), searchedTrack.getArtist(), searchedTrack.getLengthSec(), searchedTrack.getPromoType(),
                    searchedTrack.getBpm(), searchedTrack.getOpenKey(), searchedTrack.getPath(), searchedTrack.getOriginal(),
                    !promoIds.contains(searchedTrack.getId())));
        }
        ArrayList arrayList2;
        // The same flag chooses the source a second time, so the title list and this second list
        // always come from the same repository.
        if (djTracksLoaded) {
            Iterable tracks = searchTracksActor.getCynoMexLocalRepository().loadCategories(((SearchTracksAction.Get) searchTracksAction).getSearchText());
            arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
            for (CynoMex cynoMex : (Iterable<CynoMex>) tracks) {
                arrayList2.add(t_2.E0(cynoMex));
            }
        } else {
            Iterable tracks = searchTracksActor.getDefaultTrackRepository().searchByArtist(((SearchTracksAction.Get) searchTracksAction).getSearchText());
            arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
            for (DefaultTrack defaultTrack : (Iterable<DefaultTrack>) tracks) {
                arrayList2.add(t_2.D0(defaultTrack));
            }
        }
        ArrayList authorResults = new ArrayList<>(x.a.b0.b.a_2.S(arrayList2, 10));
        for (SearchedTrack searchedTrack : (ArrayList<SearchedTrack>) arrayList2) {
            authorResults.add(new SearchedTrack(searchedTrack.getId(), searchedTrack.getTitle(), searchedTrack.getImage(),
                    searchedTrack.getImageBytes(), searchedTrack.getArtist(), searchedTrack.getLengthSec(), searchedTrack.getPromoType(),
                    searchedTrack.getBpm(), searchedTrack.getOpenKey(), searchedTrack.getPath(), searchedTrack.getOriginal(),
                    !promoIds.contains(searchedTrack.getId())));
        }
        // The title-based list is first and the artist or category list is second, and
        // DjTracksZipMapper unpacks them in that order.
        return new Pair<>(titleResults, authorResults);
    }
}
