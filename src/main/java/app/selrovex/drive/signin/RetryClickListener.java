/*
 * Click handler that pushes SignInEvent.Start into the sign-in fragment's eventRelay, one event
 * per click.
 */
package app.selrovex.drive.signin;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class RetryClickListener implements View.OnClickListener {
    public final DriveSignInFragment fragment;

    public RetryClickListener(DriveSignInFragment driveSignInFragment) {
        this.fragment = driveSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DriveSignInFragment driveSignInFragment = this.fragment;
        Intrinsics.checkNotNullParameter(driveSignInFragment, "this$0");
        // No state is checked first, so a click while sign-in is already under way still sends
        // another Start.
        driveSignInFragment.eventRelay.accept(SignInEvent.Start.INSTANCE);
    }
}
