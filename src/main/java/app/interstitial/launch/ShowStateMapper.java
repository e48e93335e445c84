/*
 * Wraps the repository's show decision in a Success effect carrying the same flag; true and false
 * both pass through unchanged, and one instance is shared.
 */
package app.interstitial.launch;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ShowStateMapper implements Function {
    public static final ShowStateMapper INSTANCE = new ShowStateMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean)obj;
        k.g(shouldShow, "shouldShow");
        return new ShouldShowInterstitialOnLaunchEffect.Success(shouldShow);
    }
}
