/*
 * Turns a (player id, sample file) pair into a Completable that first opens the file through
 * OpenSampleCallable and then polls the player's open state until IsOpenFinished accepts it.
 * OpenStateQuery produces the polls, and every polled value is discarded, so only completion or an
 * error reaches the subscriber. A Closed or OpenFailed state makes IsOpenFinished throw, which
 * ends the Completable with that error.
 */
package app.player.opensamples;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.track.model2.SampleFile;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import kotlin.Pair;
import z.v.c.Intrinsics;

public final class OpenSampleFileFlow implements Function<Pair<Integer, SampleFile>, io.reactivex.CompletableSource> {

    @Override
    public final io.reactivex.CompletableSource apply(Pair<Integer, SampleFile> obj) {
        OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.g(openSamplesActionToEffect, "this$0");
        Intrinsics.g(pair, "it");
        int i = ((Number) pair.getFirst()).intValue();
        SampleFile sampleFile = (SampleFile) pair.getSecond();
        Callable callable = new OpenSampleCallable(openSamplesActionToEffect, i, sampleFile);
        // Wrapping the open in a callable defers it until subscription, so each subscriber
        // triggers its own open before any polling.
        Completable completable = new CompletableFromCallable(callable);
        // Open the file, then poll the open state every 50 ms until it is opened
        Observable polls = Observable.interval(50L, TimeUnit.MILLISECONDS).map(new OpenStateQuery(openSamplesActionToEffect, i));
        IsOpenFinished isOpenFinished = IsOpenFinished.INSTANCE;
        // andThen subscribes to the polling only after the open call returns. Take-until emits up
        // to and including the first value the predicate accepts, then completes, which also
        // disposes the interval.
        Observable untilOpened = completable.andThen(new ObservableTakeUntilPredicate<>(polls, isOpenFinished));
        return new ObservableIgnoreElementsCompletable<>(untilOpened);
    }

    public OpenSampleFileFlow(OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect) {
        this.owner = openSamplesActionToEffect;
    }

    public final OpenSamplesFeatureImpl.OpenSamplesActionToEffect owner;
}
