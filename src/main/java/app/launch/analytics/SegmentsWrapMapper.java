/*
 * Wraps each emitted list in a LaunchConfigManagerAnalyticsEffect.ConfigLoaded effect; it holds no
 * state, so one shared INSTANCE serves every stream.
 */
package app.launch.analytics;

import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class SegmentsWrapMapper implements Function {
    public static final SegmentsWrapMapper INSTANCE = new SegmentsWrapMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        k.g(it, "it");
        return new LaunchConfigManagerAnalyticsEffect.ConfigLoaded(it);
    }
}
