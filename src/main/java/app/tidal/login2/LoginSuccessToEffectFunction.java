/*
 * Drops the received TidalUserSessionModel and emits the single TidalLoginNews.Success item, so a
 * fetched session becomes a plain success signal.
 */
package app.tidal.login2;

import tidal.api.model.TidalUserSessionModel;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class LoginSuccessToEffectFunction implements Function {
    public static final LoginSuccessToEffectFunction INSTANCE = new LoginSuccessToEffectFunction();

    @Override
    public final Object apply(Object session) {
        k.g((TidalUserSessionModel) session, "it");
        return TidalLoginNews.Success.INSTANCE;
    }
}
