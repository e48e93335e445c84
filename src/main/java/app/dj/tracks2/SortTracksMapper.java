/*
 * For each sorting state, builds an Observable that loads sorted categories on the actor's IO
 * scheduler. It then flat-maps the loaded result through SortedTracksMapper with the same sorting
 * state.
 */
package app.dj.tracks2;

import app.sorting.state.SortingState;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import z.v.c.Intrinsics;

public final class SortTracksMapper implements Function<SortingState, io.reactivex.ObservableSource<GetDjTracksEffect>> {
    public final GetDjTracksFeature.Actor owner;

    public SortTracksMapper(GetDjTracksFeature.Actor actor) {
        this.owner = actor;
    }

    @Override // io.reactivex.functions.Function
    public io.reactivex.ObservableSource<GetDjTracksEffect> apply(SortingState o) {
        GetDjTracksFeature.Actor actor = this.owner;
        SortingState sortingState = (SortingState) o;
        Intrinsics.g(actor, "");
        Intrinsics.g(sortingState, "sortingState");
        SortedTracksCallable sortedTracksCallable = new SortedTracksCallable(actor, sortingState);
        // subscribeOn moves the callable's repository work onto the IO scheduler; flatMap runs
        // without error delay and with Integer.MAX_VALUE as its concurrency.
        return new ObservableFromCallable<>(sortedTracksCallable).subscribeOn(actor.getIoScheduler()).flatMap(new SortedTracksMapper(actor, sortingState), false, Integer.MAX_VALUE);
    }
}
