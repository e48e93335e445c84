/*
 * Maps each Unit trigger to a fresh one-item stream of the exit button style, read from the
 * academy start repository.
 */
package app.academy.topics;

import app.promo.model.GuideStyle;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRefreshMapper implements Function<Unit, ObservableSource<GuideStyle>> {
    public final AcademyDependencies owner;

    public ProgressRefreshMapper(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final ObservableSource<GuideStyle> apply(Unit it) {
        AcademyDependencies dependencies = this.owner;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // A new request is made for every trigger, so each refresh sees the repository's current
        // style rather than a cached one.
        return dependencies.academyStartRepository.getExitButtonType().toObservable();
    }
}
