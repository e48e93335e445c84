/*
 * Back-style click handler for the track browser. With an open Drive folder id, it pops the child
 * back stack to that folder's entry. With no folder id, it asks the callback to close the browser.
 */
package app.selrovex.downloadtracks.browser;

import android.view.View;

import kotlin.Unit;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class DriveFolderClickListener implements View.OnClickListener {
    public final TrackBrowserFragment fragment;

    public DriveFolderClickListener(TrackBrowserFragment trackBrowserFragment) {
        this.fragment = trackBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackBrowserFragment trackBrowserFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trackBrowserFragment, "this$0");
        String str = trackBrowserFragment.folderId;
        Unit unit = null;
        if (str != null) {
            // Pending child transactions run first, so entries that were committed but not yet
            // executed are on the back stack when the pop looks up the name.
            trackBrowserFragment.getChildFragmentManager().executePendingTransactions();
            // The entry name is TAG_DRIVE_FOLDER joined with the id; for example, id "abc" gives
            // "TAG_DRIVE_FOLDERabc". Flag 1 also pops that named entry, not just the entries above
            // it.
            trackBrowserFragment.getChildFragmentManager().popBackStack(Intrinsics.stringPlus("TAG_DRIVE_FOLDER", str), 1);
            unit = Unit.INSTANCE;
        }
        // No open folder to go back from: close the whole browser.
        if (unit == null) {
            TrackBrowserFragment.Callback callback = trackBrowserFragment.callback;
            if (callback != null) {
                callback.closeBrowser();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
}
