/*
 * Asks the owning OnLaunchFragment to close by calling onCloseRequested on its callback at each
 * click. The callback is looked up when the click happens, so it must be set before the view can
 * be clicked.
 */
package app.onboarding.launch;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackClickListener implements View.OnClickListener {
    public final OnLaunchFragment owner;

    public CallbackClickListener(OnLaunchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnLaunchFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OnLaunchFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onCloseRequested();
        } else {
            // An unset callback makes this throw UninitializedPropertyAccessException naming
            // callback, and the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
