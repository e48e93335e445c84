/*
 * Keeps a weak handle on the app's current host FragmentActivity and does UI work against it on
 * the main thread. ConsentLifecycleCallbacks feeds updateActivity on create and resume, and clears
 * activityRef on destroy. OpenWebAction, OpenDataShareAction, OpenPrivacySettingsAction and
 * ShowDialogAction read activityRef only when they run. runOnMainThread is how those actions are
 * run: in place when already on the main thread, or posted through the handler from
 * mainHandler$delegate otherwise. dismissDialogs closes the host's ConsentDialogBase fragments and
 * then relaunches the host.
 */
package gdpr.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.consent.action.ConsentDialogBase;

import com.dradario.gdpr.android.WebActivity;
import com.dradario.gdpr.android.confirmation.ConfirmationActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentDialogManager {
    /**
     * Null until the first updateActivity, and null again after the tracked activity is destroyed.
     * Being weak, it does not keep a finished activity alive; get() may also return null once the
     * activity is collected, and every reader checks both cases.
     */
    @Nullable
    public WeakReference<FragmentActivity> activityRef;
    public final Lazy mainHandler$delegate = x.a.b0.b.a_2.i1(MainHandlerProvider.INSTANCE);

    public final void updateActivity(@NotNull FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Re-registering the same activity keeps the existing reference. A consent screen opened
        // on top leaves the host tracked, so later actions still start from the host.
        WeakReference<FragmentActivity> currentRef = this.activityRef;
        // The consent screens themselves are never tracked as the host activity
        if (!(Intrinsics.areEqual(activity, currentRef != null ? currentRef.get() : null)
                || activity instanceof ConfirmationActivity || activity instanceof WebActivity)) {
            this.activityRef = new WeakReference<>(activity);
        }

    }

    public final void runOnMainThread(@NotNull Function0<Unit> action) {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull(mainLooper, "Looper.getMainLooper()");
        // On the main thread the action finishes before this returns. From any other thread it is
        // posted and this returns at once, so callers cannot rely on it having run.
        if (!Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread())) {
            ((Handler)this.mainHandler$delegate.getValue()).post(new InvokeRunnable(action));
        } else {
            action.invoke();
        }

    }

    public final void dismissDialogs() {
        final class DismissAction extends Lambda implements Function0 {
            DismissAction() {
                super(0);
            }

            @NotNull
            @Override
            public Object invoke() {
                WeakReference<FragmentActivity> ref = ConsentDialogManager.this.activityRef;
                Activity activity = null;
                if (ref != null) {
                    FragmentActivity fragmentActivity = ref.get();
                    if (fragmentActivity != null) {
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            Iterable<Fragment> fragments = fragmentManager.getFragments();
                            if (fragments != null) {
                                // Matching fragments are gathered first and dismissed afterwards,
                                // so no dismiss call runs inside the walk over the manager's list.
                                ArrayList<Object> consentDialogs = new ArrayList<>();
                                for (Object fragment : fragments) {
                                    if (fragment instanceof ConsentDialogBase) {
                                        consentDialogs.add(fragment);
                                    }
                                }

                                Iterator<Object> iterator = consentDialogs.iterator();

                                while(iterator.hasNext()) {
                                    DialogFragment dialog = (ConsentDialogBase)iterator.next();
                                    if (!(dialog instanceof DialogFragment)) {
                                        dialog = null;
                                    }

                                    if (dialog != null) {
                                        // dismissAllowingStateLoss also works after the activity
                                        // has saved its state, where a plain dismiss would throw.
                                        dialog.dismissAllowingStateLoss();
                                    }
                                }
                            }
                        }
                    }
                }

                // Read again after the dismissals; if the host is gone by now, nothing is
                // relaunched.
                WeakReference<FragmentActivity> currentRef = ConsentDialogManager.this.activityRef;
                if (currentRef != null) {
                    activity = currentRef.get();
                }

                if (activity != null) {
                    // Bring the tracked activity back to the top, clearing the screens above it
                    Intent intent = new Intent(activity, activity.getClass());
                    intent.addFlags(67108864);
                    intent.putExtra("extra_closed_from_consent", true);
                    activity.startActivity(intent);
                }

                return Unit.INSTANCE;
            }
        }

        this.runOnMainThread(new DismissAction());
    }
}
