/*
 * Wraps the final shouldShow boolean in a ShouldShowSurveyEffect.Success, which ends the
 * survey-visibility chain.
 */
package app.survey.shouldshow;

import z.v.c.Intrinsics;

public final class ShouldShowResultMapper implements io.reactivex.functions.Function {
    public static final ShouldShowResultMapper INSTANCE = new ShouldShowResultMapper();

    @Override
    public final Object apply(Object o) {
        Boolean shouldShow = (Boolean) o;
        Intrinsics.g(shouldShow, "shouldShow");
        return new ShouldShowSurveyEffect.Success(shouldShow);
    }
}
