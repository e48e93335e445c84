/*
 * Maps any Unit value to a TidalAccessTokenEffect.Success built with an empty string; the shared
 * INSTANCE holds no state, so one object serves every stream that uses it.
 */
package app.account.reset;

import io.reactivex.functions.Function;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResetResultMapper implements Function<Unit, TidalAccessTokenEffect> {
    public static final ResetResultMapper INSTANCE = new ResetResultMapper();

    @Override // io.reactivex.functions.Function
    public TidalAccessTokenEffect apply(Unit unit) {
        Intrinsics.g(unit, "");
        return new TidalAccessTokenEffect.Success("");
    }
}
