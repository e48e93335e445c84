/*
 * On a click of the welcome dialog's start button, emits Shown(true) and then
 * WelcomeEventDismissed on the dialog's events consumer, and finally calls the callback's
 * onCloseClicked.
 */
package app.academy.welcome;

import android.view.View;

import z.v.c.Intrinsics;

public final class WelcomeStartClickListener implements View.OnClickListener {
    public final  AcademyWelcomeDialog owner;

    public WelcomeStartClickListener(AcademyWelcomeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp) {
        AcademyWelcomeDialog dialog = owner;
        AcademyWelcomeDialog.Companion temp2 = AcademyWelcomeDialog.Companion;
        Intrinsics.g(dialog, "this$0");
        // Both events go out before the callback check and in this order. Listeners therefore see
        // Shown before the dismissal, even if the method then ends at throw null for a missing
        // callback.
        dialog.events.accept(new WelcomeEvent.Shown(true));
        dialog.events.accept(WelcomeEvent.WelcomeEventDismissed.INSTANCE);
        AcademyWelcomeDialog.Callback _temp;
        _temp= dialog.callback;
        if(_temp==null) {
            Intrinsics.n("callback");
            throw null;
        }
        else {
            _temp.onCloseClicked();
        }
    }
}
