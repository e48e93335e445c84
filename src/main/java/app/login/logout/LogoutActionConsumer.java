/*
 * Forwards logout outcomes from a LoginNews stream to the LogOutPopupFragment. Error messages go
 * to the fragment's error display, and a finished logout is reported through its callback's
 * onLogOutConfirmed.
 */
package app.login.logout;

import app.login.model.LoginNews;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Applies login news to the logout popup. Only Error and ShowLoggedOut are handled; any other
 * news is ignored.
 */
public final class LogoutActionConsumer implements Consumer<LoginNews> {
    public final LogOutPopupFragment owner;

    public LogoutActionConsumer(LogOutPopupFragment logOutPopupFragment) {
        this.owner = logOutPopupFragment;
    }

    @Override
    public final void accept(LoginNews loginNews) {
        LogOutPopupFragment logOutPopupFragment = this.owner;
        KProperty<Object>[] properties = LogOutPopupFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(logOutPopupFragment, "this$0");
        if (loginNews instanceof LoginNews.Error) {
            // On error the callback is not called, so logout is not confirmed.
            logOutPopupFragment.showErrorMessage(((LoginNews.Error) loginNews).getMessage());
        } else if (Intrinsics.areEqual(loginNews, LoginNews.ShowLoggedOut.INSTANCE)) {
            // The callback is read when the news arrives. If it was never assigned, ShowLoggedOut
            // news throws UninitializedPropertyAccessException instead of confirming.
            LogOutPopupFragment.Callback callback = logOutPopupFragment.callback;
            if (callback != null) {
                callback.onLogOutConfirmed();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
}
