/*
 * Reacts to sign-out state emissions: when the component's state equals the Initial singleton, it
 * sends a SignOut action to the component's sign-out feature, and any other state is ignored.
 */
package app.drive.signout;

import app.files.empty.SignOutAction;
import z.v.c.Intrinsics;

public final class ConnectClickListener implements io.reactivex.functions.Consumer {
    public final DriveSignOutComponent component;

    public ConnectClickListener(DriveSignOutComponent driveSignOutComponent) {
        this.component = driveSignOutComponent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        DriveSignOutComponent driveSignOutComponent = this.component;
        DriveSignOutState driveSignOutState = (DriveSignOutState) obj;
        Intrinsics.checkNotNullParameter(driveSignOutComponent, "this$0");
        // The match uses areEqual against the singleton, so only a state equal to Initial triggers
        // the action, and each such emission sends one more SignOut.
        if (Intrinsics.areEqual(driveSignOutState, DriveSignOutState.Initial.INSTANCE)) {
            driveSignOutComponent.driveSignOutFeature.accept(SignOutAction.SignOut.INSTANCE);
        }
    }
}
