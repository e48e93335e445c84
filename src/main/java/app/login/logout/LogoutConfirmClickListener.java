/*
 * On click, emits Unit on the popup's logOutWish stream. Unit carries no data, so the emission
 * itself is the request, and whatever subscribes to logOutWish decides what follows.
 */
package app.login.logout;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LogoutConfirmClickListener implements View.OnClickListener {
    public final LogOutPopupFragment owner;

    public LogoutConfirmClickListener(LogOutPopupFragment logOutPopupFragment) {
        this.owner = logOutPopupFragment;
    }

    @Override
    public final void onClick(View view) {
        LogOutPopupFragment logOutPopupFragment = this.owner;
        KProperty<Object>[] properties = LogOutPopupFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(logOutPopupFragment, "this$0");
        logOutPopupFragment.logOutWish.accept(Unit.INSTANCE);
    }
}
