package app.dj.tracks2;

import x.a.d0.Predicate;

import z.v.c.Intrinsics;

public final class ConnectedPredicate implements Predicate<Boolean> {
    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    @Override // x.a.d0.Predicate
    public boolean test(Boolean connected) {
        Intrinsics.g(connected, "connected");
        return connected.booleanValue();
    }
}
