/*
 * Predicate that keeps only PlayNews.NoNews items; any other item, and null, fails the instanceof
 * test and is dropped.
 */
package app.academy.practice2;

import app.player.play.PlayNews;
import io.reactivex.functions.Predicate;

public final class IsMarkerStateFilter implements Predicate {

    public static final IsMarkerStateFilter INSTANCE = new IsMarkerStateFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof PlayNews.NoNews;
    }
}
