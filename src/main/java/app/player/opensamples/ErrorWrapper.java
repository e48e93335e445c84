/*
 * Wraps any stream error in an OpenSamplesEffect.Error, so a failure travels on as an ordinary
 * effect value; the one stateless INSTANCE can be shared.
 */
package app.player.opensamples;

import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class ErrorWrapper implements Function<Throwable, OpenSamplesEffect> {

    @Override
    public final OpenSamplesEffect apply(Throwable obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.g(it, "it");
        return new OpenSamplesEffect.Error(it);
    }

    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

}
