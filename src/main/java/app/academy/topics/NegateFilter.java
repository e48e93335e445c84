/*
 * Singleton predicate that passes a Boolean only when it is false. The exit check uses it to spot
 * a track that is not completed.
 */
package app.academy.topics;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NegateFilter implements Predicate {
    public static final NegateFilter INSTANCE = new NegateFilter();

    @Override
    public final boolean test(Object it) {
        Boolean noVideoLessonWatched = (Boolean) it;
        Intrinsics.checkNotNullParameter(noVideoLessonWatched, "it");
        // Null input is rejected by the check above; for example, false passes and true is
        // filtered out.
        return !noVideoLessonWatched.booleanValue();
    }
}
