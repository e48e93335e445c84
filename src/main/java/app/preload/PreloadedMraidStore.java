/*
 * Keeps preloaded MRAID ads in a map keyed by placement name and acts as the callback for each
 * PreloadedMraid. It is also a coroutine scope, reusing the context of the scope it is given.
 * Removing an entry hands its job to a helper and clears the job field, runs the web view's e()
 * when closeView is set, and then drops the entry from the map. The constructor follows the Kotlin
 * default-argument pattern, where bits of the last int choose which arguments are replaced with
 * defaults.
 */
package app.preload;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;

import analytics.ClientErrorController2;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import z.v.c.Intrinsics;

public final class PreloadedMraidStore implements CoroutineScope, PreloadedMraid.PreloadedMraidCallback {
    public final Context applicationContext;
    public final Map<String, PreloadedMraid> mraidWebViews;
    public final CoroutineScope scope;
    public final MraidWebViewFactory mraidWebViewFactory;

    public PreloadedMraidStore(Context applicationContext, Map mraidWebViews, ClientErrorController2 clientErrorController,

                               CoroutineScope scope, MraidWebViewFactory mraidWebViewFactory, int i) {
        // Bit 2 replaces the passed map with a fresh LinkedHashMap; for example i = 18 (2 + 16)
        // replaces both the map and the factory, while i = 0 keeps every argument.
        if ((i & 2) != 0) {
            mraidWebViews = new LinkedHashMap();
        }
        // Bit 16 likewise swaps in a new MraidWebViewFactory.
        if ((i & 16) != 0) {
            mraidWebViewFactory = new MraidWebViewFactory();
        }
        Intrinsics.g(applicationContext, "applicationContext");
        Intrinsics.g(mraidWebViews, "mraidWebViews");
        Intrinsics.g(clientErrorController, "clientErrorController");
        Intrinsics.g(scope, "scope");
        Intrinsics.g(mraidWebViewFactory, "mraidWebViewFactory");
        this.applicationContext = applicationContext;
        this.mraidWebViews = mraidWebViews;
        this.scope = scope;
        this.mraidWebViewFactory = mraidWebViewFactory;
    }


    public void removePreloadedMraid(String placementName, boolean closeView) {
        Intrinsics.g(placementName, "placementName");
        HyprMXLog.d(Intrinsics.l("removing preloaded MRAID ad from set for ", placementName));
        // An unknown placement name is not an error: both lookups find nothing and the final
        // remove does nothing.
        PreloadedMraid preloadedMraid = mraidWebViews.get(placementName);
        if (preloadedMraid != null) {
            Job job = preloadedMraid.job;
            if (job != null) {
                x.a.b0.b.a_2.N(job, null, 1, null);
            }

            preloadedMraid.job = null;
        }

        if (closeView) {
            // The entry is looked up again, so this step must run before the removal below or the
            // view would not be found.
            PreloadedMraid preloadedMraid2 = mraidWebViews.get(placementName);
            if (preloadedMraid2 != null) {
                preloadedMraid2.webView.e();
            }
        }

        mraidWebViews.remove(placementName);
    }

    // CoroutineScope
    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines started on this store run in the given scope's context and share its Job.
        return scope.getCoroutineContext();
    }
}
