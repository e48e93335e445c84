/*
 * Maps an exit button style into a one-item stream of a Pair of two Booleans. It reads the topics
 * repository's locked flag once, then hands that flag and the style to ExitToDeckFlow, which
 * checks the six topic tracks and builds the pair.
 */
package app.academy.topics;

import app.promo.model.GuideStyle;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitCompletionFlow implements Function<GuideStyle, ObservableSource<Pair<Boolean, Boolean>>> {
    public final AcademyDependencies owner;

    public ExitCompletionFlow(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final ObservableSource<Pair<Boolean, Boolean>> apply(GuideStyle it) {
        AcademyDependencies dependencies = this.owner;
        GuideStyle exitButtonType = (GuideStyle) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(exitButtonType, "exitButtonType");
        // observeLocked() yields a single value whose flatMap takes a SingleSource function. The
        // repository's locked flag is passed as wasExitToDeck, and the single result is converted
        // to an Observable for the caller.
        return dependencies.academyTopicsRepository.observeLocked().flatMap(new ExitToDeckFlow(dependencies, exitButtonType)).toObservable();
    }
}
