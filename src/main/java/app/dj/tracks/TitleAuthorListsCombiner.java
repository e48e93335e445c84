/*
 * Merges the DJ track lists captured at construction with two lists of AnalyzedTrack that arrive
 * when apply is called, and produces a SearchTracksEffect.Success. Each incoming AnalyzedTrack is
 * converted one by one and appended after the captured list of the same kind, so the captured
 * entries keep their order and come first.
 */
package app.dj.tracks;

import app.library.storage.model.AnalyzedTrack;

import com.facebook.login.t_2;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitleAuthorListsCombiner implements BiFunction {
    public final List djListByTitle;
    public final List djListByAuthor;

    public TitleAuthorListsCombiner(List list, List list2) {
        this.djListByTitle = list;
        this.djListByAuthor = list2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list2 = this.djListByTitle;
        List list3 = this.djListByAuthor;
        Iterable titleTracks = (List) obj;
        Iterable authorTracks = (List) obj2;
        Intrinsics.checkNotNullParameter(list2, "$djListByTitle");
        Intrinsics.checkNotNullParameter(list3, "$djListByAuthor");
        Intrinsics.checkNotNullParameter(titleTracks, "title");
        Intrinsics.checkNotNullParameter(authorTracks, "author");
        ArrayList arrayList = new ArrayList<>(x.a.b0.b.a_2.S(titleTracks, 10));
        for (AnalyzedTrack track : (Iterable<AnalyzedTrack>) titleTracks) {
            arrayList.add(t_2.F0(track));
        }
        // plus builds a new list and leaves the captured list untouched. For example, a captured
        // list [a, b] plus one converted track [c] gives [a, b, c].
        List byTitle = CollectionsKt.plus(list2, arrayList);
        ArrayList arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(authorTracks, 10));
        for (AnalyzedTrack track : (Iterable<AnalyzedTrack>) authorTracks) {
            arrayList2.add(t_2.F0(track));
        }
        List byAuthor = CollectionsKt.plus(list3, arrayList2);
        // The title result is the first argument and the author result the second, matching the
        // order of the captured lists.
        return new SearchTracksEffect.Success(byTitle, byAuthor);
    }
}
