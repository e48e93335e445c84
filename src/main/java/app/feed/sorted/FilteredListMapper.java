/*
 * Turns a page pair of an integer and a list into a Success effect. The effect holds the list
 * first, then the constructor flag, then the integer.
 */
package app.feed.sorted;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class FilteredListMapper implements Function<Pair<Integer, List>, TidalTracksEffect> {
    public final boolean enabled;

    public FilteredListMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final TidalTracksEffect apply(Pair<Integer, List> page) {
        return new TidalTracksEffect.Success(page.getSecond(), this.enabled, page.getFirst().intValue());
    }
}
