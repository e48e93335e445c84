/*
 * Turns every click on the view it is attached to into an AddTrackEvent.Idle pushed into the
 * fragment's events consumer, so the fragment handles the click through its event stream.
 */
package app.addtrack.news.ui;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnClickListener implements View.OnClickListener {
    public final AddTrackFragment fragment;

    public OnClickListener(AddTrackFragment addTrackFragment) {
        this.fragment = addTrackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddTrackFragment addTrackFragment = this.fragment;
        Intrinsics.g(addTrackFragment, "this$0");
        addTrackFragment.events.accept(AddTrackEvent.Idle.INSTANCE);
    }
}
