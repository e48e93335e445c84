/*
 * Predicate that keeps only OpenFileOutput.Analyzed items; any other item, and null, fails the
 * instanceof test and is dropped.
 */
package app.academy.practice2;

import app.player.event.OpenFileOutput;
import io.reactivex.functions.Predicate;

public final class IsStateInstanceFilter implements Predicate {

    public static final IsStateInstanceFilter INSTANCE = new IsStateInstanceFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof OpenFileOutput.Analyzed;
    }
}
