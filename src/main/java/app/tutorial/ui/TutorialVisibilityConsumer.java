/*
 * Forwards each received Boolean to the fragment's callback as the shouldShowTutorial argument of
 * onExitRequested.
 */
package app.tutorial.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialVisibilityConsumer implements Consumer {
    public final TutorialPopupFragment fragment;

    public TutorialVisibilityConsumer(TutorialPopupFragment tutorialPopupFragment) {
        this.fragment = tutorialPopupFragment;
    }

    @Override
    public final void accept(Object obj) {
        TutorialPopupFragment tutorialPopupFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(tutorialPopupFragment, "this$0");
        TutorialPopupFragment.Callback callback = tutorialPopupFragment.callback;
        // When the callback has not been set, this throws UninitializedPropertyAccessException
        // naming "callback" instead of calling it.
        if (callback != null) {
            // A null Boolean fails here with an exception naming shouldShowTutorial, before it is
            // unboxed.
            Intrinsics.checkNotNullExpressionValue(bool, "shouldShowTutorial");
            callback.onExitRequested(bool.booleanValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }
}
