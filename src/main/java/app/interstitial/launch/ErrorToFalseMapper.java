package app.interstitial.launch;

import x.a.d0.m;

import z.v.c.k;

public final class ErrorToFalseMapper implements m {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((Throwable)obj, "it");
        // Every error, whatever its kind, becomes a success with false.
        return new ShouldShowInterstitialOnLaunchEffect.Success(false);
    }
}
