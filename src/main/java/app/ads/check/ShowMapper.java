package app.ads.check;

import x.a.d0.m;

import z.v.c.k;

public final class ShowMapper implements m {
    public static final ShowMapper INSTANCE = new ShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean)obj;
        k.g(shouldShow, "it");
        // The check result is forwarded unchanged as the LogEvents flag.
        return new SpecialAmplitudeEventsEffect.LogEvents(shouldShow);
    }
}
