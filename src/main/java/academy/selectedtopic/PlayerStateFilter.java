/*
 * Keeps only Intent2.Selected values. A plain cast to Selected, as done by PracticeStateCaster, is
 * only valid on values that passed this filter.
 */
package academy.selectedtopic;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class PlayerStateFilter implements Predicate {
    public static final PlayerStateFilter INSTANCE = new PlayerStateFilter();

    @Override
    public final boolean test(Object obj) {
        Intent2 intent2 = (Intent2) obj;
        Intrinsics.checkNotNullParameter(intent2, "it");
        return intent2 instanceof Intent2.Selected;
    }
}
