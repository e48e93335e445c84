/*
 * Maps browser news to dialogs. Loading shows the dialog from the FolderBrowserFactory singleton,
 * Empty shows one from a new ShowDownloadErrorFactory for this fragment, and any other news shows
 * nothing.
 */
package app.selrovex.downloadtracks.browser;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class StateChangeListener implements io.reactivex.functions.Consumer {
    public final TrackBrowserFragment fragment;

    public StateChangeListener(TrackBrowserFragment trackBrowserFragment) {
        this.fragment = trackBrowserFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TrackBrowserFragment trackBrowserFragment = this.fragment;
        TrackBrowserNews trackBrowserNews = (TrackBrowserNews) obj;
        Intrinsics.checkNotNullParameter(trackBrowserFragment, "this$0");
        // Matching uses areEqual against the singleton instances, so only those two values can
        // open a dialog.
        if (Intrinsics.areEqual(trackBrowserNews, TrackBrowserNews.Loading.INSTANCE)) {
            trackBrowserFragment.showDialog(FolderBrowserFactory.INSTANCE);
        } else if (Intrinsics.areEqual(trackBrowserNews, TrackBrowserNews.Empty.INSTANCE)) {
            trackBrowserFragment.showDialog(new ShowDownloadErrorFactory(trackBrowserFragment));
        }
    }
}
