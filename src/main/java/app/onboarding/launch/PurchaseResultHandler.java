/*
 * Handles purchase outcomes for the owning OnLaunchFragment. A CloseWithPurchase asks the
 * fragment's callback to close via onCloseRequested. A CloseWithoutPurchase shows the
 * error_cant_purchase string while the screen stays open.
 */
package app.onboarding.launch;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseResultHandler implements Consumer<CloseResult> {
    public final OnLaunchFragment owner;

    public PurchaseResultHandler(OnLaunchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final OnLaunchFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof CloseResult.CloseWithPurchase) {
            OnLaunchFragment.Callback callback = fragment.callback;
            if (callback != null) {
                callback.onCloseRequested();
            } else {
                // Throws when callback was never assigned, so the throw null after it is
                // unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
