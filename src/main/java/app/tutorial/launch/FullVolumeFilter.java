/*
 * Passes a CrossfadeState only when crossfade equals exactly 1.0f; because the comparison is
 * exact, a value such as 0.999f does not pass.
 */
package app.tutorial.launch;

import app.crossfade.CrossfadeState;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class FullVolumeFilter implements Predicate {
    public static final FullVolumeFilter INSTANCE = new FullVolumeFilter();

    @Override
    public final boolean test(Object obj) {
        CrossfadeState it = (CrossfadeState) obj;
        k.g(it, "it");
        return it.crossfade == 1.0f;
    }
}
