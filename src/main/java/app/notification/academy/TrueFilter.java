/*
 * A stateless predicate that passes only Boolean items that are true; one shared INSTANCE serves
 * every caller.
 */
package app.notification.academy;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class TrueFilter implements Predicate {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Object item) {
        // A non-Boolean item fails this cast with ClassCastException instead of being filtered
        // out.
        Boolean value = (Boolean) item;
        Intrinsics.g(value, "it");
        return value.booleanValue();
    }
}
