/*
 * TabLayoutMediator strategy that gives each library tab a custom view inflated from
 * item_selrovex_tidal_tab, plus a title. Position 0 is titled with tidal_playlists and its custom
 * view is made bold. Every other position is titled with tidal_explore.
 */
package tidal.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import dj.mixer.music.pro.sound.effects.R;

import com.google.android.material.tabs.TabLayoutMediator;

import z.v.c.Intrinsics;

public final class TidalTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TidalLibraryFragment fragment;

    public TidalTabConfigurator(TidalLibraryFragment tidalLibraryFragment) {
        this.fragment = tidalLibraryFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String title;
        TidalLibraryFragment tidalLibraryFragment = this.fragment;
        int defaultIndex = TidalLibraryFragment.DEFAULT_INDEX;
        Intrinsics.g(tidalLibraryFragment, "this$0");
        Intrinsics.g(tab, "tab");
        LayoutInflater inflater = LayoutInflater.from(tidalLibraryFragment.requireContext());
        View view = tidalLibraryFragment.getView();
        // tblTidalCategories from the fragment's view serves only as the parent for layout
        // parameters. Because attachToRoot is false, setCustomView attaches the inflated view
        // instead. If the fragment has no view, the parent is null.
        tab.setCustomView(inflater.inflate(R.layout.item_selrovex_tidal_tab,
                (ViewGroup) (view == null ? null : view.findViewById(R.id.tblTidalCategories)), false));
        TextView textView = null;
        // For example, position 1 or any higher position skips the bold step and takes the
        // tidal_explore title.
        if (position == 0) {
            View customView = tab.getCustomView();
            if (customView instanceof TextView) {
                textView = (TextView) customView;
            }
            if (textView != null) {
                // Style 1 is Typeface.BOLD, and a null typeface leaves the family as the default.
                // Bold is applied only when the custom view is a TextView.
                textView.setTypeface(null, 1);
            }
            title = tidalLibraryFragment.getString(R.string.tidal_playlists);
        } else {
            title = tidalLibraryFragment.getString(R.string.tidal_explore);
        }
        tab.setText(title);
    }
}
