/*
 * Keeps the shared ConsentDialogManager pointed at the app's live FragmentActivity. Created and
 * resumed activities are offered to updateActivity, and a destroyed one clears activityRef only if
 * it is the tracked one. Activities that are not a FragmentActivity are ignored in all three
 * callbacks.
 */
package gdpr.controller;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentLifecycleCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity)activity : null;
        if (fragmentActivity != null) {
            ConsentController.INSTANCE.getDialogManager().updateActivity(fragmentActivity);
        }

    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        // Resuming also re-registers an activity the user returns to after another one was
        // tracked.
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity)activity : null;
        if (fragmentActivity != null) {
            ConsentController.INSTANCE.getDialogManager().updateActivity(fragmentActivity);
        }

    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity)activity : null;
        if (fragmentActivity != null) {
            ConsentDialogManager dialogManager = ConsentController.INSTANCE.getDialogManager();
            WeakReference<FragmentActivity> activityRef = dialogManager.activityRef;
            // Forget the tracked activity only when it is the one being destroyed
            if (Intrinsics.areEqual(fragmentActivity, activityRef != null ? activityRef.get() : null)) {
                dialogManager.activityRef = null;
            }
        }

    }
}
