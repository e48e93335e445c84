/*
 * Collapses an opened effect back to the effect list. It restores the list button's label, shows
 * the list and the unlock button, hides the lock button, clears openedEffect and removes whatever
 * fragment sits in the effect container. This undoes the view state EffectSelectionObserver sets,
 * so the two must stay in step.
 */
package app.fx.effect.lock;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dj.mixer.music.pro.sound.effects.R;

public final class CollapseEffectsClickListener implements View.OnClickListener {
    public final FxEffectsFragment owner;

    public CollapseEffectsClickListener(FxEffectsFragment fxEffectsFragment) {
        this.owner = fxEffectsFragment;
    }

    @Override
    public final void onClick(View view) {
        FxEffectsFragment fxEffectsFragment = this.owner;
        View view2 = fxEffectsFragment.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.btnEffectsList))).setText(fxEffectsFragment.getString(R.string.effect_select_fx));
        view2 = fxEffectsFragment.getView();
        View recyclerView = view2 == null ? null : view2.findViewById(R.id.rvEffectsList);
        // 0 is View.VISIBLE, so the list that was hidden while an effect was open is shown again.
        recyclerView.setVisibility(0);
        view2 = fxEffectsFragment.getView();
        View lockButton = view2 == null ? null : view2.findViewById(R.id.btnLockEffect);
        // 4 is View.INVISIBLE, so the lock button keeps its layout space while hidden.
        lockButton.setVisibility(4);
        view2 = fxEffectsFragment.getView();
        View unlockButton = view2 == null ? null : view2.findViewById(R.id.btnFxUnlockEffects);
        unlockButton.setVisibility(0);
        fxEffectsFragment.openedEffect = null;
        // Pending transactions run first, so a fragment added by a just-committed transaction is
        // found below and removed.
        fxEffectsFragment.getChildFragmentManager().executePendingTransactions();
        Fragment fragment = fxEffectsFragment.getChildFragmentManager().findFragmentById(R.id.fcvEffect);
        // This is null when no effect was open, and then nothing is removed.
        if (fragment != null) {
            FragmentManager childFragmentManager = fxEffectsFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
