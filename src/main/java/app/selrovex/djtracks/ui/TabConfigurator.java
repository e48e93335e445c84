package app.selrovex.djtracks.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import dj.mixer.music.pro.sound.effects.R;

/**
 * This class is a configuration for a tab in a DJ tracks player.
 *
 * It configures the content of the tab, containing the genre name, based on given fragment's data.
 */
public final class TabConfigurator
implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final DjTracksFragment fragment;

    public TabConfigurator(DjTracksFragment djTracksFragment) {
        this.fragment = djTracksFragment;
    }

    /**
     * This runs once for each tab position. It gives the tab a custom view, and the text comes
     * from the adapter entry at that position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        DjTracksFragment djTracksFragment = this.fragment;
        z.v.c.k.g((Object)djTracksFragment, (String)"this$0");
        z.v.c.k.g((Object)tab, (String)"tab");
        LayoutInflater layoutInflater = LayoutInflater.from(djTracksFragment.requireContext());
        View view = djTracksFragment.getView();
        View tabsLayout = view == null ? null : view.findViewById(R.id.tlTracksGenres);
        // The tab strip is passed only as the parent for layout params, with attachToRoot false.
        // If the fragment has no view, the parent is null.
        tab.setCustomView(layoutInflater.inflate(R.layout.item_selrovex_dj_tab, (ViewGroup)tabsLayout, false));
        kotlin.Pair genreTracks = djTracksFragment.adapter.getItem(position);
        // The adapter must hold an entry for every tab position. Its a field becomes the tab text.
        tab.setText((CharSequence)genreTracks.getFirst());
    }
}
