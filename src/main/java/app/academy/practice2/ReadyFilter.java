/*
 * Predicate that passes a Boolean item only when it is true; a false item is dropped and a null
 * item throws when unboxed.
 */
package app.academy.practice2;

import io.reactivex.functions.Predicate;

public final class ReadyFilter implements Predicate {

    public static final ReadyFilter INSTANCE = new ReadyFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        return bool.booleanValue();
    }
}
