/*
 * Shows the generic unknown-error message on the sign-in fragment when the side effect equals
 * Prompt; every other side effect is ignored here.
 */
package app.selrovex.drive.signin;

import app.academy.practice.BaseFragment;
import dj.mixer.music.pro.sound.effects.R;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class ErrorMessageListener implements io.reactivex.functions.Consumer {
    public final DriveSignInFragment fragment;

    public ErrorMessageListener(DriveSignInFragment driveSignInFragment) {
        this.fragment = driveSignInFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseFragment driveSignInFragment = this.fragment;
        SignInSideEffect signInSideEffect = (SignInSideEffect) obj;
        Intrinsics.checkNotNullParameter(driveSignInFragment, "this$0");
        if (Intrinsics.areEqual(signInSideEffect, SignInSideEffect.Prompt.INSTANCE)) {
            // The text comes from the error_unknown string resource, so every Prompt emission
            // shows the same message again.
            driveSignInFragment.showErrorRes(R.string.error_unknown);
        }
    }
}
