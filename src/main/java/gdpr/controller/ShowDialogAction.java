/*
 * Builds and schedules the consent dialog for a ConsentDialogConfig on the activity
 * ConsentDialogManager tracks when invoke runs. The dialog class comes from customDialogParams
 * when present; otherwise GDPR and CCPA each get a built-in dialog, and any other type shows
 * nothing. Settings from DialogParams, the config's type and age, and the theme go into the
 * dialog's argument Bundle. A ConsentDialogShowObserver on the activity's lifecycle is then handed
 * the dialog.
 */
package gdpr.controller;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.consent.action.CcpaConsentDialog;
import app.consent.action.ConsentDialogBase;
import app.consent.action.GdprConsentDialog;
import app.consent.model.ConsentDialogConfig;
import app.consent.model.ConsentMode;
import app.consent.model.ConsentType;
import app.consent.model.LegalLinks;

import com.dradario.gdpr.android.controller.CustomDialogParams;
import com.dradario.gdpr.android.dialog.ConsentDialogShowObserver;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final ConsentDialogManager manager;
    public final DialogParams params;
    public final ConsentDialogConfig consentResult;
    public final int themeResId;

    public ShowDialogAction(ConsentDialogManager manager, DialogParams params, ConsentDialogConfig consentResult, int themeResId) {
        super(0);
        this.manager = manager;
        this.params = params;
        this.consentResult = consentResult;
        this.themeResId = themeResId;
    }

    @Override
    public Object invoke() {
        try {
            DialogParams params = this.params;
            CustomDialogParams customDialogParams = params.customDialogParams;
            ConsentMode accessMode = params.accessMode;
            ConsentDialogConfig consentResult = this.consentResult;
            ConsentType dialogType = consentResult.dialogType;
            String appName = params.appName;
            Integer age = consentResult.age;
            LegalLinks appLegalInfo = params.appLegalInfo;
            int themeResId = this.themeResId;
            Intrinsics.checkParameterIsNotNull(dialogType, "dialogType");
            Intrinsics.checkParameterIsNotNull(appName, "appName");
            Intrinsics.checkParameterIsNotNull(accessMode, "accessMode");
            Intrinsics.checkParameterIsNotNull(appLegalInfo, "appLegalInfo");
            // No tracked activity, or a collected one, means no dialog and no error.
            WeakReference<FragmentActivity> ref = this.manager.activityRef;
            if (ref != null) {
                FragmentActivity activity = ref.get();
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                    ConsentDialogBase dialog;
                    if (customDialogParams != null) {
                        // newInstance needs an accessible no-argument constructor; its checked
                        // exceptions propagate through rethrow below.
                        dialog = (ConsentDialogBase)customDialogParams.getCustomDialogClass().newInstance();
                    } else if (dialogType == ConsentType.GDPR) {
                        dialog = new GdprConsentDialog();
                    } else {
                        // Only GDPR and CCPA have a built-in dialog
                        if (dialogType != ConsentType.CCPA) {
                            return Unit.INSTANCE;
                        }
                        dialog = new CcpaConsentDialog();
                    }

                    Bundle args = new Bundle();
                    // customDialogParams is null here for the built-in dialogs, so this key maps
                    // to null.
                    args.putParcelable("custom_dialog_params", customDialogParams);
                    args.putString("app_name", appName);
                    args.putSerializable("age", age);
                    // Stores the ordinal, so reordering the ConsentMode constants changes what the
                    // dialog reads.
                    args.putInt("access_mode", accessMode.ordinal());
                    args.putInt("theme_res_id", themeResId);
                    args.putSerializable("app_legal_info", appLegalInfo);
                    args.putSerializable("dialog_type", dialogType);
                    dialog.setArguments(args);
                    // Example: ConsentMode.LIGHT gives a dialog the user can cancel; any other
                    // mode gives one that cannot be cancelled.
                    dialog.setCancelable(accessMode == ConsentMode.LIGHT);
                    // The dialog is not shown directly here; it goes to the observer together with
                    // the activity.
                    activity.getLifecycle().addObserver(new ConsentDialogShowObserver(dialog, activity));
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable error) {
            // The cast to T is not checked at run time, so the original exception, checked or not,
            // leaves invoke unchanged. The RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions (such as those of newInstance) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
