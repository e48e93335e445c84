/*
 * An Rx consumer that unpacks a Pair of two Booleans and forwards them to the fragment's callback
 * as the empty-deck flag and the continue-enabled flag.
 */
package app.academy.topics;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateUpdater implements Consumer {
    public final AcademyTopicsFragment owner;

    public ButtonStateUpdater(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyTopicsFragment fragment = this.owner;
        Pair pair = (Pair) it;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The order is fixed: the first component is the empty-deck flag and the second is
        // continue-enabled. Both must be Booleans, or the casts fail with ClassCastException.
        boolean emptyDeck = ((Boolean) pair.getFirst()).booleanValue();
        boolean continueEnabled = ((Boolean) pair.getSecond()).booleanValue();
        AcademyTopicsFragment.Callback callback = fragment.callback;
        // The callback has to be assigned before the first emission; otherwise an
        // UninitializedPropertyAccessException naming "callback" is thrown.
        if (callback != null) {
            callback.onStateChanged(emptyDeck, continueEnabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
