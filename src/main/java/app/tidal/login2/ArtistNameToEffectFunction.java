/*
 * Maps each emitted string into a TidalLoginNews.OpenWebUrl news item, through one shared INSTANCE
 * that holds no state.
 */
package app.tidal.login2;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class ArtistNameToEffectFunction implements Function {
    public static final ArtistNameToEffectFunction INSTANCE = new ArtistNameToEffectFunction();

    @Override
    public final Object apply(Object value) {
        String str = (String) value;
        k.g(str, "it");
        return new TidalLoginNews.OpenWebUrl(str);
    }
}
