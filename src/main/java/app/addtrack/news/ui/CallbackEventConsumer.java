/*
 * Reacts to playback animation states pushed into an RxJava consumer. When the animation reports
 * Idle, the fragment's callback gets onTrackAdded with the result of getBindings2(), and every
 * other state is ignored.
 */
package app.addtrack.news.ui;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackEventConsumer implements io.reactivex.functions.Consumer {
    public final AddTrackFragment fragment;

    public CallbackEventConsumer(AddTrackFragment addTrackFragment) {
        this.fragment = addTrackFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        AddTrackFragment addTrackFragment = this.fragment;
        PlaybackAnimation it = (PlaybackAnimation) obj;
        Intrinsics.g(addTrackFragment, "this$0");
        if (it instanceof PlaybackAnimation.Idle) {
            AddTrackFragment.Callback callback = addTrackFragment.callback;
            // With no callback set, the method does not return normally, because the else branch
            // ends in throw null.
            if (callback != null) {
                callback.onTrackAdded(addTrackFragment.getBindings2());
            } else {
                Intrinsics.n("callback");
                throw null;
            }
        }
    }
}
