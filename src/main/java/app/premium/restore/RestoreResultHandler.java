/*
 * Handles close results for the owning PushOfferFragment. CloseWithPurchase closes the screen
 * through onClose on its callback, the same call RetryClickListener makes. CloseWithoutPurchase
 * shows the error_cant_purchase string and leaves the screen open.
 */
package app.premium.restore;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RestoreResultHandler implements Consumer<CloseResult> {
    public final PushOfferFragment owner;

    public RestoreResultHandler(PushOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final PushOfferFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof CloseResult.CloseWithPurchase) {
            PushOfferFragment.Callback pushOfferCallback = fragment.callback;
            if (pushOfferCallback != null) {
                pushOfferCallback.onClose();
            } else {
                // Throws when callback was never assigned, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
