/*
 * Builds a Success effect from a page pair with the flag true. ActionPageLoader uses it for
 * searches that always start at offset 0.
 */
package app.tidal.search;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class RefreshedResultMapper implements Function<Pair<Integer, List>, TidalSearchEffect> {
    public static final RefreshedResultMapper INSTANCE = new RefreshedResultMapper();

    @Override
    public final TidalSearchEffect apply(Pair<Integer, List> page) {
        return new TidalSearchEffect.Success(page.getFirst().intValue(), true, page.getSecond());
    }
}
