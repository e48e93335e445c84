/*
 * Forwards each click on the owning BpmFragment's effects button as a TutorialClickAction.Click
 * passed to getSyncEvents(). The Click carries a flag read from the parent fragment.
 */
package academy.feature.factory;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.controller.ControllerFragment;

public final class EffectsButtonListener implements View.OnClickListener {

    public final BpmFragment owner;

    public EffectsButtonListener(BpmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BpmFragment fragment = owner;

        Fragment parentFragment;
        ControllerFragment controller;
        // The flag is the parent ControllerFragment's hasTopicsFragment result. It is false when
        // the parent is missing or of another type.
        fragment.getSyncEvents().accept(new TutorialClickAction.Click((controller = (parentFragment = fragment.getParentFragment()) instanceof ControllerFragment
                ? (ControllerFragment) parentFragment : null) == null ? false : controller.hasTopicsFragment()));
    }
}
