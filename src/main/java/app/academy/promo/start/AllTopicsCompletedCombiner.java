/*
 * Combines a captured enabled flag with each incoming all-topics-completed flag, giving true only
 * when enabled is true and not every topic is completed.
 */
package app.academy.promo.start;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class AllTopicsCompletedCombiner implements Function {
    public final Boolean enabled;

    public AllTopicsCompletedCombiner(Boolean bool) {
        this.enabled = bool;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = this.enabled;
        Boolean allTopicsCompleted = (Boolean) obj;
        k.g(bool, "$enabled");
        k.g(allTopicsCompleted, "allTopicsCompleted");
        // For example, enabled true with completed false gives true, but completed true gives
        // false.
        return bool.booleanValue() && !allTopicsCompleted.booleanValue();
    }
}
