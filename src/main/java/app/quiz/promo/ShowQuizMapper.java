package app.quiz.promo;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the combined show decision in a PromoQuizEffect.Success.
 */
public final class ShowQuizMapper implements m {
    public static final ShowQuizMapper INSTANCE = new ShowQuizMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        k.g(shouldShow, "shouldShow");
        return new PromoQuizEffect.Success(shouldShow);
    }
}
