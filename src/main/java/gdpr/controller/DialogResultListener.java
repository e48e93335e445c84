/*
 * Listener that, on a consent result, schedules ShowDialogAction on the main thread with the
 * stored DialogParams and theme resource. The dialog is therefore built against whatever host
 * activity is tracked when the action runs.
 */
package gdpr.controller;

import app.consent.model.ConsentDialogConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogResultListener implements ConsentResultListener {
    @NotNull
    public final DialogParams params;
    public final int themeResId;

    @Override
    public void onConsentResult(@NotNull ConsentDialogConfig consentResult) {
        Intrinsics.checkParameterIsNotNull(consentResult, "consentResult");
        ConsentDialogManager dialogManager = ConsentController.INSTANCE.getDialogManager();
        DialogParams params = this.params;
        int themeResId = this.themeResId;
        // This is a direct call when already on the main thread.
        dialogManager.runOnMainThread(new ShowDialogAction(dialogManager, params, consentResult, themeResId));
    }

    public DialogResultListener(@NotNull DialogParams params, int themeResId) {
        this.params = params;
        this.themeResId = themeResId;
    }
}
