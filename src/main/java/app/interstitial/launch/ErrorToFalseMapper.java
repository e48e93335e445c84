/*
 * Turns any error into a Success effect holding false, so a failure is reported as a decision not
 * to show the launch interstitial.
 */
package app.interstitial.launch;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ErrorToFalseMapper implements Function {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((Throwable)obj, "it");
        return new ShouldShowInterstitialOnLaunchEffect.Success(false);
    }
}
