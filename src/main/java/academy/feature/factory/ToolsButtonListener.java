/*
 * Handles a click on the tools button of the owning BpmFragment. It first passes a
 * SyncClickAction.Click to getToolsEvents(), then reports the fragment's state to its callback
 * through t_2.C. The action is always sent before the callback is told.
 */
package academy.feature.factory;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.controller.ControllerFragment;

import dj.mixer.music.pro.sound.effects.R;

import com.facebook.login.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsButtonListener implements View.OnClickListener {

    public final BpmFragment owner;

    public ToolsButtonListener(BpmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BpmFragment fragment = owner;

        View rootView;
        Fragment parentFragment;
        ControllerFragment controller;
        // The first argument is the inverse of btnTools's current selected state, so a selected
        // button sends false and an unselected one true. The second is the parent
        // ControllerFragment's hasTopicsFragment, or false without such a parent.
        fragment.getToolsEvents().accept(new SyncClickAction.Click(!((ImageView) ((rootView = fragment.getView()) == null ? null
                : rootView.findViewById(R.id.btnTools))).isSelected(),
                (controller = (parentFragment = fragment.getParentFragment()) instanceof ControllerFragment
                        ? (ControllerFragment) parentFragment : null) == null ? false : controller.hasTopicsFragment()));
        BpmFragment.Callback callback = fragment.getCallback();

        // A callback that was never set raises UninitializedPropertyAccessException naming
        // "callback", and no state is reported.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        callback.onStateChanged(t_2.C(fragment));
    }
}
