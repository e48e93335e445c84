/*
 * Opens DataShareConfirmationActivity from the activity ConsentDialogManager tracks, passing the
 * request code and screen orientation to ConfirmationActivity.Companion.createIntent. The tracked
 * activity is read when invoke runs, not when the action is built.
 */
package gdpr.controller;

import androidx.fragment.app.FragmentActivity;

import com.dradario.gdpr.android.confirmation.ConfirmationActivity;
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDataShareAction extends Lambda implements Function0 {
    public final ConsentDialogManager manager;
    public final int requestCode;
    public final ScreenOrientation orientation;

    public OpenDataShareAction(ConsentDialogManager manager, int requestCode, ScreenOrientation orientation) {
        super(0);
        this.manager = manager;
        this.requestCode = requestCode;
        this.orientation = orientation;
    }

    @Override
    public Object invoke() {
        WeakReference<FragmentActivity> ref = this.manager.activityRef;
        // With no tracked activity, or one already collected, invoke silently does nothing.
        if (ref != null) {
            FragmentActivity activity = ref.get();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                int requestCode = this.requestCode;
                ScreenOrientation orientation = this.orientation;
                // startActivity takes no request code, so requestCode reaches the new screen only
                // through createIntent.
                activity.startActivity(ConfirmationActivity.Companion.createIntent(activity, requestCode, orientation,
                        DataShareConfirmationActivity.class));
            }
        }

        return Unit.INSTANCE;
    }
}
