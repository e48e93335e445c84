/*
 * Builds a Success effect from a page pair, passing the integer first, then the flag true, then
 * the list. The result is identical to what RefreshedResultMapper produces.
 */
package app.tidal.search;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class AltRefreshedResultMapper implements Function<Pair<Integer, List>, TidalSearchEffect> {
    public static final AltRefreshedResultMapper INSTANCE = new AltRefreshedResultMapper();

    @Override
    public final TidalSearchEffect apply(Pair<Integer, List> page) {
        return new TidalSearchEffect.Success(page.getFirst().intValue(), true, page.getSecond());
    }
}
