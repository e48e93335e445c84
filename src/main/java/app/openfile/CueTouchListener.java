/*
 * Handles a click on the cue button of the owning PlayFragment, and an activated view is ignored.
 * Otherwise a CueClick is passed to cueClicks, then the stored cueTouchCancellation function runs.
 */
package app.openfile;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.controller.ControllerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CueTouchListener implements View.OnClickListener {

    public final PlayFragment owner;

    public CueTouchListener(PlayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayFragment fragment = owner;

        boolean isActivated = view.isActivated();

        // An activated view returns before anything is sent or cancelled.
        if (isActivated) {
            return;
        }
        Fragment parentFragment;
        ControllerFragment controller;
        // The CueClick flag is the parent ControllerFragment's isRecording result. It is false
        // when the parent is absent or of another type.
        fragment.cueClicks.accept(new CueUiMessage.CueClick((controller = (parentFragment = fragment.getParentFragment()) instanceof ControllerFragment
                ? (ControllerFragment) parentFragment : null) == null ? false : controller.isRecording()));

        Function0<Unit> function0 = fragment.cueTouchCancellation;

        // When cueTouchCancellation was never set, the click has already been sent before this
        // raises UninitializedPropertyAccessException.
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cueTouchCancellation");
            throw null;
        }
        function0.invoke();
    }
}
