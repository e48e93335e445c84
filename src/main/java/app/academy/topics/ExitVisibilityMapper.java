/*
 * Final step of the exit check. It combines the button style, the current premium state, the
 * locked flag and the "some topic incomplete" flag into a Pair of (show extra exit step,
 * wasExitToDeck).
 */
package app.academy.topics;

import app.promo.model.GuideStyle;
import app.purchase.premium.GetHasPremiumState;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitVisibilityMapper implements Function<Boolean, Pair<Boolean, Boolean>> {
    public final GuideStyle exitButtonType;
    public final AcademyDependencies owner;
    public final Boolean wasExitToDeck;

    public ExitVisibilityMapper(GuideStyle exitButtonType, AcademyDependencies owner, Boolean wasExitToDeck) {
        this.exitButtonType = exitButtonType;
        this.owner = owner;
        this.wasExitToDeck = wasExitToDeck;
    }

    @Override
    public final Pair<Boolean, Boolean> apply(Boolean it) {
        GuideStyle exitButtonType = this.exitButtonType;
        AcademyDependencies dependencies = this.owner;
        Boolean wasExitToDeck = this.wasExitToDeck;
        Boolean noVideoLessonWatched = (Boolean) it;
        Intrinsics.checkNotNullParameter(exitButtonType, "$exitButtonType");
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(wasExitToDeck, "$wasExitToDeck");
        Intrinsics.checkNotNullParameter(noVideoLessonWatched, "noVideoLessonWatched");
        // The first value is true only when all four hold: the style is GO_TO_DECK, hasPremium is
        // not TRUE (null counts as not premium), wasExitToDeck is false, and the input is true.
        // The second value is wasExitToDeck unchanged. For example, GO_TO_DECK, hasPremium null,
        // false and true give (true, false). Premium is read at mapping time.
        return new Pair<>(Boolean.valueOf(exitButtonType == GuideStyle.GO_TO_DECK && !Boolean.TRUE.equals(((GetHasPremiumState) dependencies.hasPremiumFeature.getState()).hasPremium) && !wasExitToDeck.booleanValue() && noVideoLessonWatched.booleanValue()), wasExitToDeck);
    }
}
