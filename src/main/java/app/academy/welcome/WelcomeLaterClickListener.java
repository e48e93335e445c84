/*
 * On a click of the welcome dialog's later button, emits WelcomeEvent.Shown(false) on the dialog's
 * events consumer, then calls the callback's onStartClicked. Unlike the start button, it sends no
 * dismissed event.
 */
package app.academy.welcome;

import android.view.View;

import z.v.c.Intrinsics;

public final class WelcomeLaterClickListener implements View.OnClickListener {
    public final  AcademyWelcomeDialog owner;

    public WelcomeLaterClickListener(AcademyWelcomeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AcademyWelcomeDialog dialog = owner;
        AcademyWelcomeDialog.Companion temp2 = AcademyWelcomeDialog.Companion;
        Intrinsics.g(dialog, "this$0");
        dialog.events.accept(new WelcomeEvent.Shown(false));
        AcademyWelcomeDialog.Callback _temp;
        _temp= dialog.callback;
        // The event is pushed before this check, so it is sent even when the callback is null and
        // the method ends at throw null.
        if(_temp==null) {
            Intrinsics.n("callback");
            throw null;
        }
        else {
            _temp.onStartClicked();
        }
    }
}
