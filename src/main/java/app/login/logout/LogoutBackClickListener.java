/*
 * Handles the back click on the logout popup by calling the callback's onLogOutConfirmed, the same
 * call LogoutActionConsumer makes on ShowLoggedOut news. This click does not go through the
 * logOutWish stream.
 */
package app.login.logout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LogoutBackClickListener implements View.OnClickListener {
    public final LogOutPopupFragment owner;

    public LogoutBackClickListener(LogOutPopupFragment logOutPopupFragment) {
        this.owner = logOutPopupFragment;
    }

    @Override
    public final void onClick(View view) {
        LogOutPopupFragment logOutPopupFragment = this.owner;
        KProperty<Object>[] properties = LogOutPopupFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(logOutPopupFragment, "this$0");
        LogOutPopupFragment.Callback callback = logOutPopupFragment.callback;
        // An unassigned callback makes the click throw UninitializedPropertyAccessException.
        if (callback != null) {
            callback.onLogOutConfirmed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
