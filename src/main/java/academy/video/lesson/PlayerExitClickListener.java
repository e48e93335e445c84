/*
 * Forwards a click on the internet-error dialog to its callback's close method, reading the
 * callback at click time. It matches PlayerCloseClickListener except that it calls close instead
 * of onRetryClicked.
 */
package academy.video.lesson;

import android.view.View;

import z.v.c.Intrinsics;

public final class PlayerExitClickListener implements View.OnClickListener {
    public final  AcademyVideoLessonInternetErrorDialog owner;

    public PlayerExitClickListener(AcademyVideoLessonInternetErrorDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AcademyVideoLessonInternetErrorDialog dialog = owner;
        final int NO_FLAGS = AcademyVideoLessonInternetErrorDialog.NO_FLAGS;
        Intrinsics.g(dialog, "this$0");
        AcademyVideoLessonInternetErrorDialog.Callback tin =
                dialog.callback;
        // When no callback is set, the method stops at throw null and close is never called.
        if (tin==null) {
            Intrinsics.n("callback");
            throw null;
        } else {
            tin.close();
        }
    }
}
