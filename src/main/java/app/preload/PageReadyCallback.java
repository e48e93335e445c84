/*
 * No-argument Kotlin function object that, when invoked, logs the placement name and marks its
 * PreloadedMraid as page-ready.
 */
package app.preload;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageReadyCallback extends Lambda implements Function0 {
    public final PreloadedMraid preloadedMraid;

    public PageReadyCallback(PreloadedMraid preloadedMraid) {
        // Zero is the arity passed to Lambda, matching Function0.
        super(0);
        this.preloadedMraid = preloadedMraid;
    }

    @Override
    public Object invoke() {
        HyprMXLog.d(Intrinsics.l("pageReady called for Preloaded Mraid ", this.preloadedMraid.placementName));
        preloadedMraid.pageReady = true;

        // Returns Unit because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
