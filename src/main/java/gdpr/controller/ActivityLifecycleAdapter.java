/*
 * Gives Application.ActivityLifecycleCallbacks subclasses empty bodies for the started, paused,
 * stopped and save-state callbacks. A subclass then only has to write onActivityCreated,
 * onActivityResumed and onActivityDestroyed, which stay abstract.
 */
package gdpr.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // Each body only checks its arguments; Intrinsics throws if the framework passes null.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(outState, "outState");
    }
}
