/*
 * Wraps each Boolean decision in a LogEvents effect carrying the same flag; one stateless shared
 * instance serves every call.
 */
package app.ads.check;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ShowMapper implements Function {
    public static final ShowMapper INSTANCE = new ShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean)obj;
        k.g(shouldShow, "it");
        return new SpecialAmplitudeEventsEffect.LogEvents(shouldShow);
    }
}
