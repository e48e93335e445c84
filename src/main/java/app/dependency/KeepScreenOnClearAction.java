/*
 * Clears the keep-screen-on window flag on the owning activity when the Completable built in
 * KeepScreenOnTimerFunction completes.
 */
package app.dependency;

import android.view.Window;

import io.reactivex.functions.Action;

import z.v.c.Intrinsics;

public final class KeepScreenOnClearAction implements Action {
    private final MainScreen activity;

    public KeepScreenOnClearAction(MainScreen mainScreen) {
        this.activity = mainScreen;
    }

    @Override
    public final void run() {
        MainScreen mainScreen = this.activity;
        Intrinsics.g(mainScreen, "this$0");
        Window window = mainScreen.activity.getWindow();
        Intrinsics.f(window, "it");
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if ((window.getAttributes().flags & 128) != 0) {
            window.clearFlags(128);
        }
    }
}
