/*
 * Reads only the interstitial-enabled flag from the promotional ad config and passes it on as a
 * Boolean for the launch-interstitial decision; one stateless instance is shared.
 */
package app.interstitial.launch;

import app.promo.config.model.PromoAdvConfig;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class EntryFieldExtractor implements Function {
    public static final EntryFieldExtractor INSTANCE = new EntryFieldExtractor();

    @Override
    public final Object apply(Object obj) {
        k.g((PromoAdvConfig)obj, "it");
        return ((PromoAdvConfig)obj).getInterstitialEnabled();
    }
}
