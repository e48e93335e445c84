/*
 * Error fallback that turns any Throwable into the pair (TRUE, OnboardingType.SIMPLE), the same
 * shape OnboardingModelEmitter emits, so the stream continues with these defaults.
 */
package app.onboarding.model;

import app.promo.config.model.OnboardingType;

import io.reactivex.functions.Function;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class ErrorToDefaultMapper implements Function {
    public static final ErrorToDefaultMapper INSTANCE = new ErrorToDefaultMapper();

    @Override
    public final Object apply(Object th) {
        Intrinsics.g((Throwable) th, "it");
        return new Pair<>(Boolean.TRUE, OnboardingType.SIMPLE);
    }
}
