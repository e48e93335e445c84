/*
 * Opens the profile screen by adding a ProfileFragment into the clMenuRoot container of the menu's
 * child fragment manager under the tag PROFILE_TAG. It first checks for an existing fragment with
 * that tag.
 */
package menu;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.login.profile.ProfileFragment;

import dj.mixer.music.pro.sound.effects.R;

public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public ProfileFragmentClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        FragmentManager childFragmentManager = menuFragment.getChildFragmentManager();
        // Commits are asynchronous, so flushing them first makes a profile added by an earlier
        // rapid click visible to the tag lookup. Without the flush, a quick double tap could add
        // two profile fragments.
        childFragmentManager.executePendingTransactions();
        // The profile screen is added only once
        if (childFragmentManager.findFragmentByTag("PROFILE_TAG") == null) {
            FragmentManager childFragmentManager2 = menuFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager2.beginTransaction();
            transaction.add(R.id.clMenuRoot, new ProfileFragment(), "PROFILE_TAG");
            transaction.commit();
        }
    }
}
