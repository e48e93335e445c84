/*
 * Bundles a session controller, UI components and a coroutine scope into one holder whose fields
 * cannot be reassigned; the constructor rejects null for any of the three.
 */
package app.activity.coroutines;

import app.viewmodel.AdSessionController;
import ad.cache.UiComponents;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class BaseDependencies {
    public final AdSessionController activityResultListener;
    public final UiComponents uiComponents;
    public final CoroutineScope scope;

    public BaseDependencies(AdSessionController activityResultListener, UiComponents uiComponents, CoroutineScope scope) {
        // Every check runs before any field is set, so a null argument throws before anything is
        // stored.
        Intrinsics.checkNotNullParameter(activityResultListener, "activityResultListener");
        Intrinsics.checkNotNullParameter(uiComponents, "uiComponents");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activityResultListener = activityResultListener;
        this.uiComponents = uiComponents;
        this.scope = scope;
    }
}
