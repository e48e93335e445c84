/*
 * Sets the keep-screen-on window flag on the owning activity when the timer from
 * KeepScreenOnTimerFunction is subscribed. KeepScreenOnClearAction clears the flag again on
 * completion.
 */
package app.dependency;

import android.view.Window;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class KeepScreenOnSetObserver implements Consumer {
    private final MainScreen activity;

    public KeepScreenOnSetObserver(MainScreen mainScreen) {
        this.activity = mainScreen;
    }

    @Override
    public final void accept(Object it) {
        MainScreen mainScreen = this.activity;
        Disposable disposable = (Disposable) it;
        Intrinsics.g(mainScreen, "this$0");
        Window window = mainScreen.activity.getWindow();
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (window != null && (window.getAttributes().flags & 128) == 0) {
            window.addFlags(128);
        }
    }
}
