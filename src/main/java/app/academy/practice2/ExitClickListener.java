/*
 * On each click, first pushes a start event into the owning practice fragment's event relay, then
 * adds the exit dialog fragment into the practice root layout through the fragment's child
 * fragment manager.
 */
package app.academy.practice2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import dj.mixer.music.pro.sound.effects.R;

import academy.practice.dialog.AcademyPracticeExitDialogFragment;
import app.util2.Helpers;

public final class ExitClickListener implements View.OnClickListener {

    public final AcademyPracticeFragment fragment;

    public ExitClickListener(AcademyPracticeFragment academyPracticeFragment) {
        this.fragment = academyPracticeFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeFragment academyPracticeFragment = this.fragment;
        AcademyPracticeFragment.Companion companion = AcademyPracticeFragment.Companion;
        // The event goes out before the transaction is built, so it is delivered even when the
        // dialog never appears.
        academyPracticeFragment.events.accept(PracticeUiEvent.StartEvent.INSTANCE);
        FragmentManager childFragmentManager = academyPracticeFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createFragmentTransaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
        // Each click adds a new dialog instance under the same tag, which is the name
        // findFragmentByTag would use to look it up.
        createFragmentTransaction.add(R.id.clAcademyPracticeRoot, new AcademyPracticeExitDialogFragment(), "AcademyPracticeExitDialogFragment");
        createFragmentTransaction.commit();
    }
}
