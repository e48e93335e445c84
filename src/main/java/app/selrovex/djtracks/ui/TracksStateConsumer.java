package app.selrovex.djtracks.ui;

import android.view.View;

import app.drive.browser.tabs.TrackItem;
import dj.mixer.music.pro.sound.effects.R;

import java.util.List;

/**
 * This class is a consumer of tracks state in a DJ tracks player.
 *
 * It updates the UI based on the current state of tracks:
 * 1. Shows the loading progress bar only while tracks are loading and none are available yet.
 * 2. Updates the adapter with the new list of tracks.
 */
public final class TracksStateConsumer
implements io.reactivex.functions.Consumer {
    public final DjTracksFragment fragment;

    public TracksStateConsumer(DjTracksFragment djTracksFragment) {
        this.fragment = djTracksFragment;
    }

    @Override
    public final void accept(Object object) {
        DjTracksFragment djTracksFragment = this.fragment;
        DjTracksSourceModel djTracksSourceModel = (DjTracksSourceModel)object;
        z.v.c.k.g((Object)djTracksFragment, (String)"this$0");
        View view = djTracksFragment.getView();
        // This lookup assumes the fragment view exists. A null view would fail at setVisibility.
        View loadingView = view == null ? null : view.findViewById(R.id.pbTracksLoading);
        z.v.c.k.f((Object)loadingView, (String)"pbTracksLoading");
        // The spinner shows only when loading with no tracks, so a reload keeps the old tracks on
        // screen without a spinner. 0 is VISIBLE and 8 is GONE.
        int showLoading = djTracksSourceModel.loading && djTracksSourceModel.tracks.isEmpty() ? 1 : 0;
        loadingView.setVisibility(showLoading != 0 ? 0 : 8);
        androidx.recyclerview.widget.ListAdapter adapter = djTracksFragment.adapter;
        List<kotlin.Pair<String, List<TrackItem>>> list = djTracksSourceModel.tracks;
        ApplyTracksRunnable applyTracksRunnable = new ApplyTracksRunnable(djTracksFragment, djTracksSourceModel);
        // The list goes to the adapter together with a runnable bound to this same state.
        adapter.submitList(list, applyTracksRunnable);
    }
}
