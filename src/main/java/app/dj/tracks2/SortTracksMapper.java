package app.dj.tracks2;

import app.sorting.state.SortingState;

import x.a.d0.Function;
import x.a.e0.e.e.a0_2;

import z.v.c.Intrinsics;

public final class SortTracksMapper implements Function {
    public final GetDjTracksFeature.Actor owner;

    public SortTracksMapper(GetDjTracksFeature.Actor actor) {
        this.owner = actor;
    }

    @Override // x.a.d0.Function
    public Object apply(Object o) {
        GetDjTracksFeature.Actor actor = this.owner;
        SortingState sortingState = (SortingState) o;
        Intrinsics.g(actor, "");
        Intrinsics.g(sortingState, "sortingState");
        SortedTracksCallable sortedTracksCallable = new SortedTracksCallable(actor, sortingState);
        return new a0_2<>(sortedTracksCallable).P(actor.ioScheduler).v(new SortedTracksFlatMapper(actor, sortingState), false, Integer.MAX_VALUE);
    }
}
