package app.account.reset;

import x.a.d0.Function;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResetResultMapper implements Function<Unit, TidalAccessTokenEffect> {
    public static final ResetResultMapper INSTANCE = new ResetResultMapper();

    @Override // x.a.d0.Function
    public TidalAccessTokenEffect apply(Unit unit) {
        Intrinsics.g(unit, "");
        return new TidalAccessTokenEffect.Success("");
    }
}
