/*
 * Opens one of two privacy-settings screens from the activity ConsentDialogManager tracks when
 * invoke runs. PrivacySettingsWithContactActivity is used when withContact is true,
 * PrivacySettingsActivity otherwise. Both intents come from
 * ConfirmationActivity.Companion.createIntent with the same request code and orientation; the
 * target class is the only difference.
 */
package gdpr.controller;

import androidx.fragment.app.FragmentActivity;

import com.dradario.gdpr.android.confirmation.ConfirmationActivity;
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity;
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPrivacySettingsAction extends Lambda implements Function0 {
    public final ConsentDialogManager manager;
    public final boolean withContact;
    public final int requestCode;
    public final ScreenOrientation orientation;

    public OpenPrivacySettingsAction(ConsentDialogManager manager, boolean withContact, int requestCode, ScreenOrientation orientation) {
        super(0);
        this.manager = manager;
        this.withContact = withContact;
        this.requestCode = requestCode;
        this.orientation = orientation;
    }

    @Override
    public Object invoke() {
        WeakReference<FragmentActivity> ref = this.manager.activityRef;
        // With no tracked activity, or one already collected, nothing opens and no error is
        // raised.
        if (ref != null) {
            FragmentActivity activity = ref.get();
            if (activity != null) {
                // Example: withContact false with a live host starts PrivacySettingsActivity; the
                // same action with no host does nothing, whatever withContact holds.
                if (this.withContact) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                    int requestCode = this.requestCode;
                    ScreenOrientation orientation = this.orientation;
                    // startActivity returns no result here; requestCode is only handed to
                    // createIntent.
                    activity.startActivity(ConfirmationActivity.Companion.createIntent(activity, requestCode, orientation,
                            PrivacySettingsWithContactActivity.class));
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                    int requestCode = this.requestCode;
                    ScreenOrientation orientation = this.orientation;
                    activity.startActivity(ConfirmationActivity.Companion.createIntent(activity, requestCode, orientation,
                            PrivacySettingsActivity.class));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
