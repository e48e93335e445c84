/*
 * Builds a Success effect from a page pair with the flag false. StatePagedLoader uses it for pages
 * loaded from the state's offset rather than from the start.
 */
package app.tidal.search;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class PagedResultMapper implements Function<Pair<Integer, List>, TidalSearchEffect> {
    public static final PagedResultMapper INSTANCE = new PagedResultMapper();

    @Override
    public final TidalSearchEffect apply(Pair<Integer, List> page) {
        return new TidalSearchEffect.Success(page.getFirst().intValue(), false, page.getSecond());
    }
}
