/*
 * Predicate that keeps only Boolean items that are true and drops false ones; a null item throws
 * when unboxed.
 */
package app.academy.practice2;

import io.reactivex.functions.Predicate;

public final class ContinueFilter implements Predicate {

    public static final ContinueFilter INSTANCE = new ContinueFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        return bool.booleanValue();
    }
}
