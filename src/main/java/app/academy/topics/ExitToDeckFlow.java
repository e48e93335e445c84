/*
 * Checks whether any of the six topic tracks is reported as not completed, and turns that answer
 * into the final pair through ExitVisibilityMapper. The style and the locked flag from
 * ExitCompletionFlow are carried into the mapper unchanged.
 */
package app.academy.topics;

import app.promo.model.GuideStyle;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitToDeckFlow implements Function<Boolean, SingleSource<Pair<Boolean, Boolean>>> {
    public final GuideStyle exitButtonType;
    public final AcademyDependencies owner;

    public ExitToDeckFlow(AcademyDependencies owner, GuideStyle exitButtonType) {
        this.owner = owner;
        this.exitButtonType = exitButtonType;
    }

    @Override
    public final SingleSource<Pair<Boolean, Boolean>> apply(Boolean it) {
        AcademyDependencies dependencies = this.owner;
        GuideStyle exitButtonType = this.exitButtonType;
        Boolean wasExitToDeck = (Boolean) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(exitButtonType, "$exitButtonType");
        Intrinsics.checkNotNullParameter(wasExitToDeck, "wasExitToDeck");
        if ((long) 1 + 5 > 2147483647L) {
            throw new IllegalArgumentException("Integer overflow");
        }
        // Emits the topic ids 1 through 6 in order: the start is 1 and the count is 6.
        io.reactivex.internal.operators.observable.ObservableRange topicIds = new io.reactivex.internal.operators.observable.ObservableRange(1, 6);
        TopicIdMapper topicIdMapper = new TopicIdMapper(dependencies);
        // Each id becomes the first completion value of its track through TopicIdMapper. Errors
        // are not delayed, so the first failing track fails the whole check.
        io.reactivex.internal.operators.observable.ObservableFlatMapSingle completions = new io.reactivex.internal.operators.observable.ObservableFlatMapSingle<>(topicIds, topicIdMapper, false);
        NegateFilter negateFilter = NegateFilter.INSTANCE;
        // any() with NegateFilter is true as soon as one track reports false, and is false only if
        // all six report true. For example, completions [true, true, false, ...] give true, which
        // is then mapped into the pair.
        return new io.reactivex.internal.operators.observable.ObservableAnySingle<>(completions, negateFilter).map(new ExitVisibilityMapper(exitButtonType, dependencies, wasExitToDeck));
    }
}
