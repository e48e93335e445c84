/*
 * Click handler that first sends CloseRequested into the browser fragment's events, then shows a
 * dialog built by an AddTrackDialogFactory over the same fragment.
 */
package app.selrovex.downloadtracks.browser;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class RetryClickListener implements View.OnClickListener {
    public final TrackBrowserFragment fragment;

    public RetryClickListener(TrackBrowserFragment trackBrowserFragment) {
        this.fragment = trackBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackBrowserFragment trackBrowserFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trackBrowserFragment, "this$0");
        trackBrowserFragment.events.accept(TrackBrowserEvent.CloseRequested.INSTANCE);
        // A new factory is created on every click, each holding a reference to this fragment.
        trackBrowserFragment.showDialog(new AddTrackDialogFactory(trackBrowserFragment));
    }
}
