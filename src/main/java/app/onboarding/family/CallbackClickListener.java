/*
 * Turns a click into the onOfferClosed call on the owning UnsubscribeOfferFragment's callback. The
 * callback field is read when the click happens, not when the listener is built, so it must be
 * assigned before the first click.
 */
package app.onboarding.family;

import app.premium.family.UnsubscribeOfferFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackClickListener implements View.OnClickListener {
    public final UnsubscribeOfferFragment owner;

    public CallbackClickListener(UnsubscribeOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        UnsubscribeOfferFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null field means the callback was never assigned.
        // throwUninitializedPropertyAccessException then throws, so the throw after it is never
        // reached.
        UnsubscribeOfferFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onOfferClosed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
