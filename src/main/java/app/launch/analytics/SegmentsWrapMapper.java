package app.launch.analytics;

import java.util.List;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the incoming list in a ConfigLoaded effect.
 */
public final class SegmentsWrapMapper implements m {
    public static final SegmentsWrapMapper INSTANCE = new SegmentsWrapMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        k.g(it, "it");
        return new LaunchConfigManagerAnalyticsEffect.ConfigLoaded(it);
    }
}
