/*
 * Holds no state, so the single shared INSTANCE can serve any number of streams; a false decision
 * also becomes a Success carrying false.
 */
package app.quiz.promo;

import io.reactivex.functions.Function;
import z.v.c.k;

/**
 * Wraps the combined show decision in a ShouldShowQuizEffect.Success.
 */
public final class ShowQuizMapper implements Function {
    public static final ShowQuizMapper INSTANCE = new ShowQuizMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        k.g(shouldShow, "shouldShow");
        return new ShouldShowQuizEffect.Success(shouldShow);
    }
}
