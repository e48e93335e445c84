/*
 * Turns a failure into an explore effect: a socket timeout or any error that is not an IOException
 * goes back to Initial, while any other IOException becomes Error.
 */
package s.a.h.t1.u1.explore;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class FeedErrorMapper implements Function {
    public static final FeedErrorMapper INSTANCE = new FeedErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.g(it, "it");
        // The timeout is tested first because SocketTimeoutException is itself an IOException.
        return it instanceof SocketTimeoutException ? TidalExploreEffect.Initial.INSTANCE : it instanceof IOException ? TidalExploreEffect.Error.INSTANCE : TidalExploreEffect.Initial.INSTANCE;
    }
}
